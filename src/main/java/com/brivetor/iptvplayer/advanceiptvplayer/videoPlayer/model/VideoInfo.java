/*
 * Carries one video's details, set once by the constructor and read through getters. filePath and
 * duration are also public fields that can be read or written directly. Being Serializable lets a
 * list of entries travel as an Intent extra, as ActivityVideoPlayer's "list" does. Every value but
 * the played position is a string, so AllGetVideoData passes "0" for an unknown duration or size.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.model;

import java.io.Serializable;

/** One video entry (path, title, folder, date, duration, resolution, size, played position). */
public class VideoInfo implements Serializable {
    String id, title, bucketName, date, resolution, size;
    public String filePath, duration;
    int playedduration;

    /**
     * filePath is the third argument, after title and before bucketName, which differs from the
     * field order above; callers must pass values in this order.
     */
    public VideoInfo(String id, String title, String filePath, String bucketName, String date,
                     String duration, String resolution, String size, int playedduration) {
        this.id = id;
        this.title = title;
        this.filePath = filePath;
        this.bucketName = bucketName;
        this.date = date;
        this.duration = duration;
        this.resolution = resolution;
        this.size = size;
        this.playedduration = playedduration;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    public String getResolution() {
        return resolution;
    }

    public String getSize() {
        return size;
    }

    public int getPlayedduration() {
        return playedduration;
    }
}
