/*
 * Queries the MediaStore video table, newest first by date added, and turns each row into a
 * VideoInfo, filling missing fields from the file path. Rows gather in a local list that is
 * appended to the caller's list only after every row has been read. A null cursor or an exception
 * part way therefore leaves out unchanged, and the cursor is closed in finally. The helpers
 * hasValue and getString treat a column the provider lacks (index -1) or a null cell as absent.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.model.VideoInfo;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** Loads every video on the device from MediaStore into a list of VideoInfo. */
public class AllGetVideoData {

    public AllGetVideoData() {
    }

    public void getAllVideosData(Activity activity, ArrayList<VideoInfo> out) {
        ArrayList<VideoInfo> found = new ArrayList<>();
        Cursor cursor = null;
        try {
            // A null projection asks for all columns, which is why each index below is looked up
            // and may be -1.
            cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return;
            }
            int idCol = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int dataCol = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int nameCol = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
            int bucketCol = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            int dateCol = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            int durationCol = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
            int widthCol = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH);
            int heightCol = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT);
            int resolutionCol = cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION);
            int sizeCol = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.ENGLISH);

            while (cursor.moveToNext()) {
                String path = getString(cursor, dataCol);
                // Rows with a null or empty DATA value are skipped, so every entry carries a file
                // path.
                if (path == null || path.isEmpty()) {
                    continue;
                }
                File file = new File(path);
                String title = getString(cursor, nameCol);
                // The title falls back to the file name: Movies/clip.mp4 gives clip.mp4.
                if (title == null) {
                    title = file.getName();
                }
                String bucket = getString(cursor, bucketCol);
                // The folder falls back to the parent directory's name, Movies for
                // Movies/clip.mp4, and stays null for a path with no parent.
                if (bucket == null && file.getParentFile() != null) {
                    bucket = file.getParentFile().getName();
                }
                // DATE_ADDED is in seconds since the epoch, hence the times 1000 for Date. The
                // result is a full English date with weekday and month name, or null when absent.
                String date = hasValue(cursor, dateCol)
                        ? dateFormat.format(new Date(cursor.getLong(dateCol) * 1000L)) : null;
                // Duration (milliseconds in MediaStore) and size (bytes) become decimal strings,
                // "0" when the column is missing or null.
                String duration = String.valueOf(hasValue(cursor, durationCol) ? cursor.getLong(durationCol) : 0L);
                String resolution;
                // Width and height are preferred whenever width is positive, so 1920 and 1080 give
                // "1920x1080". Otherwise the RESOLUTION text is used, or "" when that is absent
                // too.
                if (hasValue(cursor, widthCol) && hasValue(cursor, heightCol) && cursor.getInt(widthCol) > 0) {
                    resolution = cursor.getInt(widthCol) + "x" + cursor.getInt(heightCol);
                } else {
                    resolution = getString(cursor, resolutionCol);
                    if (resolution == null) {
                        resolution = "";
                    }
                }
                String size = String.valueOf(hasValue(cursor, sizeCol) ? cursor.getLong(sizeCol) : 0L);
                // The id may be null when _ID is absent, and every entry starts with a played
                // position of 0.
                found.add(new VideoInfo(getString(cursor, idCol), title, path, bucket, date, duration, resolution, size, 0));
            }
            out.addAll(found);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static boolean hasValue(Cursor cursor, int col) {
        return col >= 0 && !cursor.isNull(col);
    }

    private static String getString(Cursor cursor, int col) {
        return hasValue(cursor, col) ? cursor.getString(col) : null;
    }
}
