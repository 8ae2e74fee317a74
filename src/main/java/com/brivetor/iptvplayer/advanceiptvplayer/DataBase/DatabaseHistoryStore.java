/*
 * Keeps an on-device SQLite store for an IPTV player. It holds channel lists, named playlists with
 * their video entries, favourites and a history of recently played videos. SQLiteOpenHelper calls
 * onCreate to build the five tables, and onUpgrade or onDowngrade to drop and rebuild them.
 * getInstance hands out one shared instance built on the application context. Playlists and their
 * entries are linked only by the playlist_name text, so renames and deletes have to touch both
 * tbl_playlist and tbl_playlist_data. The recent history is capped at MAX_ITEMS_IN_DB rows by
 * pruning after each insert in addVideoPlaylistId.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Favourite;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Playlist;
import com.brivetor.iptvplayer.advanceiptvplayer.recent.RecentModel;

import java.util.ArrayList;

public class DatabaseHistoryStore extends SQLiteOpenHelper {
    /**
     * Upper bound on rows kept in recent_video_history. addVideoPlaylistId enforces it by deleting
     * the oldest rows after each insert.
     */
    private static final int MAX_ITEMS_IN_DB = 50;
    /**
     * Schema version passed to SQLiteOpenHelper. Changing it in either direction runs onUpgrade or
     * onDowngrade, and both of those erase every table.
     */
    private static final int VERSION = 1;
    public static final String DATABASE_NAME = "MYDB.db";

    /**
     * Lazily created singleton returned by getInstance. The public constructor can still create
     * extra instances that do not share it.
     */
    private static DatabaseHistoryStore sInstance;

    /**
     * Column and table names are instance fields shared by several tables. playlist_id is the
     * primary key of tbl_Chanallist, tbl_playlist and tbl_favourite, and playlist_name appears in
     * all four non-history tables.
     */
    String tbl_playlist = "tbl_playlist";
    String vid_filepath = "vid_filepath";

    String tbl_Chanallist = "tbl_Chanallist";
    String tbl_favourite = "tbl_favourite";

    String playlist_id = "playlist_id";
    String playlist_name = "playlist_name";
    String fav_logo = "fav_logo";
    String fav_isfav = "fav_isfav";
    String playlist_url = "playlist_url";
    String playlist_isPLyer = "playlist_isplayer";
    String tbl_playlist_data = "tbl_playlist_data";
    String playlist_id_data = "playlist_id_data";
    /**
     * Used only to build Toast messages and read string resources for the duplicate and success
     * notices in the add methods.
     */
    Context mcontext;

    /**
     * The column names in the Store table.
     */
    public interface RecentStoreColumns {
        String NAME = "recent_video_history";
        String ID = "video_id";
        String TIME_PLAYED = "time_played";
        String FNAME = "fname";
        String FILE_PATH = "file_path";
        String DURATION = "duration";
    }

    /**
     * Passes a null CursorFactory, so SQLite's default cursors are used.
     */
    public DatabaseHistoryStore(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
        this.mcontext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Rows read by getAllChanalList by column position: 0 id, 1 url, 2 isplayer, 3 name.
        String CREATE_Chanal_TABLE =
                "CREATE TABLE IF NOT EXISTS " + tbl_Chanallist + " (" +
                        playlist_id + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                        playlist_url + " TEXT NOT NULL," +
                        playlist_isPLyer + " TEXT NOT NULL," +
                        playlist_name + " TEXT NOT NULL" +
                        ");";

        // Holds only playlist names. Entry counts come from joining tbl_playlist_data on
        // playlist_name in getAllPlaylist, not from a stored count.
        String CREATE_Playlist_TABLE =
                "CREATE TABLE IF NOT EXISTS " + tbl_playlist + " (" +
                        playlist_id + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                        playlist_name + " TEXT NOT NULL" +
                        ");";

        // Column positions 0 to 5 are read by index in getAllFavourite and
        // getAllFavouriteByname. Adding or reordering columns shifts those reads.
        String CREATE_Favourite_TABLE =
                "CREATE TABLE IF NOT EXISTS " + tbl_favourite + " (" +
                        playlist_id + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                        playlist_url + " TEXT NOT NULL," +
                        playlist_isPLyer + " TEXT NOT NULL," +
                        playlist_name + " TEXT NOT NULL," +
                        fav_logo + " TEXT NOT NULL," +
                        fav_isfav + " TEXT NOT NULL" +
                        ");";

        // Each row ties one video path to a playlist by name text, not by tbl_playlist's id.
        // SelectAllVideo reads it as 0 id, 1 path, 2 name.
        String CREATE_Playlist_dATA_TABLE =
                "CREATE TABLE IF NOT EXISTS " + tbl_playlist_data + " (" +
                        playlist_id_data + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                        vid_filepath + " TEXT NOT NULL," +
                        playlist_name + " TEXT NOT NULL" +
                        ");";

        db.execSQL(CREATE_Chanal_TABLE);
        db.execSQL(CREATE_Playlist_TABLE);
        db.execSQL(CREATE_Favourite_TABLE);
        db.execSQL(CREATE_Playlist_dATA_TABLE);

        // getAllRecentList reads this table by position: 0 video_id, 1 time_played, 2 file_path, 3
        // fname, 4 duration. time_played holds System.currentTimeMillis values, and the pruning
        // and DESC ordering depend on them.
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " +
                RecentStoreColumns.NAME + " (" +
                RecentStoreColumns.ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                RecentStoreColumns.TIME_PLAYED + " LONG NOT NULL," +
                RecentStoreColumns.FILE_PATH + " TEXT NOT NULL," +
                RecentStoreColumns.FNAME + " TEXT NOT NULL," +
                RecentStoreColumns.DURATION + " INTEGER NOT NULL" +

                ");";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int currentVersion, int lastVersion) {

        // Drop all tables and create them again
        String DROP_TABLE = "DROP TABLE IF EXISTS ";
        db.execSQL(DROP_TABLE + tbl_Chanallist);
        db.execSQL(DROP_TABLE + tbl_favourite);
        db.execSQL(DROP_TABLE + tbl_playlist);
        db.execSQL(DROP_TABLE + tbl_playlist_data);
        db.execSQL(DROP_TABLE + RecentStoreColumns.NAME);
        onCreate(db);
    }


    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        String DROP_TABLE = "DROP TABLE IF EXISTS ";
        db.execSQL(DROP_TABLE + tbl_Chanallist);
        db.execSQL(DROP_TABLE + tbl_favourite);
        db.execSQL(DROP_TABLE + tbl_playlist);
        db.execSQL(DROP_TABLE + tbl_playlist_data);
        db.execSQL(DROP_TABLE + RecentStoreColumns.NAME);
        onCreate(db);

    }


    /**
     * Only the tbl_playlist row is removed. Entries in tbl_playlist_data under this name stay
     * until DeleteAllSongs runs.
     */
    public void DeletePlaylistByName(String names) {
        SQLiteDatabase db = this.getWritableDatabase();

        // It's a good practice to use parameter ?, instead of concatenate string
        db.delete(tbl_playlist, playlist_name + " = ?", new String[]{names});
        db.close(); // Closing database connection
    }

    /**
     * Removes a favourite by its autoincrement playlist_id, the value getAllFavourite puts into
     * setId. No row is affected if the id is absent.
     */
    public void DeleteFavrote(int id) {
        SQLiteDatabase db = this.getWritableDatabase();

        // It's a good practice to use parameter ?, instead of concatenate string
        db.delete(tbl_favourite, playlist_id + " = ?", new String[]{String.valueOf(id)});
        db.close(); // Closing database connection
    }

    /**
     * synchronized makes concurrent first calls create only one instance. The Context argument is
     * ignored once sInstance is set.
     */
    public static synchronized DatabaseHistoryStore getInstance(Context context) {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            sInstance = new DatabaseHistoryStore(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * tableName and columnName are joined into the selection text while value is bound as a
     * parameter. Any exception is logged and reported as false, so a query failure looks the same
     * as "not present".
     */
    public boolean valueExistsInTable(String tableName, String columnName, String value) {
        boolean exists = false;

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor data = db.query(tableName, null, columnName + "=?", new String[]{value}, null, null, null);

            if (data != null && data.moveToFirst()) {
                exists = true;
            }

            data.close();
            db.close();
        } catch (Exception e) {
            Log.e("TAG", "valueExistsInTable: " + e.getMessage());
        }

        return exists;
    }

    /**
     * Adds a playlist name only if it is not already in tbl_playlist. A duplicate shows an
     * "already exists" toast and inserts nothing, so names stay unique through this path.
     */
    public void addlist(String name) {


        if (valueExistsInTable(tbl_playlist, playlist_name, name)) {
            Toast.makeText(mcontext, name + "  " + mcontext.getResources().getString(R.string.al_exist), Toast.LENGTH_SHORT).show();
        } else {
            Log.e("TAG", "addplaylist:  not Exist");


            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put(playlist_name, name);
            db.insert(tbl_playlist, null, values);

            db.close(); // Closing database connection


        }
    }

    /**
     * Duplicate check is on the channel list name only. Adding the same name with a different url
     * shows the toast and is rejected.
     */
    public void addChanalList(String name, String url, String isplayer) {


        if (valueExistsInTable(tbl_Chanallist, playlist_name, name)) {
            Toast.makeText(mcontext, name + "  " + mcontext.getResources().getString(R.string.al_exist), Toast.LENGTH_SHORT).show();
        } else {
            Log.e("TAG", "addplaylist:  not Exist");


            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put(playlist_name, name);
            values.put(playlist_url, url);
            values.put(playlist_isPLyer, isplayer);
            db.insert(tbl_Chanallist, null, values);

            db.close(); // Closing database connection


        }
    }

    /**
     * Inserts every call with no duplicate check, so the same channel can be stored as several
     * favourite rows with distinct ids.
     */
    public void addtoFavorite(Favourite favourite) {

        Log.e("TAG", "addplaylist:  not Exist");


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // Each column is declared NOT NULL, so a null getter value makes the insert fail.
        // SQLiteDatabase.insert reports that by returning -1, not by throwing.
        values.put(playlist_url, favourite.getUrl());
        values.put(playlist_isPLyer, favourite.getIsPlayer());
        values.put(playlist_name, favourite.getName());
        values.put(fav_logo, favourite.getLogo());
        values.put(fav_isfav, favourite.getIsfavourite());
        db.insert(tbl_favourite, null, values);

        db.close(); // Closing database connection


    }

    /**
     * Renames only the tbl_playlist row. updateAllPlaylistData must also be called with the same
     * pair so the entries in tbl_playlist_data still match in the name join.
     */
    public void UpdatePlaylistName(String newName, String oldName) {
        Log.e("TAG", "UpdatePlaylistName: " + newName);
        Log.e("TAG", "oldname: " + oldName);


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(playlist_name, newName);

        // updating row
        db.update(tbl_playlist, values, playlist_name + "=?", new String[]{oldName});



        db.close(); // Closing database connection
    }


    /**
     * Returns every channel list row in table order. Columns 0 to 3 map to id, url, isplayer and
     * name, and an empty table yields an empty list.
     */
    public ArrayList<Playlist> getAllChanalList() {


        ArrayList<Playlist> contactList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + tbl_Chanallist;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.e("TAG", "cursor1: " + cursor.getCount());


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Playlist contact = new Playlist();
                // Every Playlist built here is tagged "noads", which distinguishes real rows from
                // any other entries callers may mix into the same list.
                contact.setAds("noads");
                contact.setId(cursor.getInt(0));
                contact.setPlaylist_url(cursor.getString(1));
                contact.setIsplayer(cursor.getString(2));
                contact.setPlaylistname(cursor.getString(3));


                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.e("TAG", "Totalsize: " + contactList.size());

        // return contact list
        return contactList;
    }

    /**
     * Reports whether any recent-history row has exactly this file_path. The read runs inside a
     * transaction that is always marked successful, so nothing is rolled back.
     */
    public boolean checkvideoList(String filePath) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            String query = "SELECT file_path FROM recent_video_history WHERE file_path=?";
            Cursor cursor = db.rawQuery(query, new String[]{filePath});
            if (cursor.moveToFirst()) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }


    }

    /**
     * LEFT JOIN keeps playlists that have no entries, and COUNT of vid_filepath counts only
     * matched rows. A playlist "A" with three entries gives count 3, and an empty "B" gives 0.
     */
    public ArrayList<Playlist> getAllPlaylist() {


        ArrayList<Playlist> contactList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        contactList.clear();
        // Grouping is by name, so two tbl_playlist rows with the same name collapse into one
        // result whose count covers both.
        String query = "SELECT p.playlist_name, COUNT(ps.vid_filepath) AS song_count " +
                "FROM tbl_playlist p " +
                "LEFT JOIN tbl_playlist_data ps ON p.playlist_name = ps.playlist_name " +
                "GROUP BY p.playlist_name";


        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                Playlist contact = new Playlist();
                Log.e("PLAy", "IDD: " + cursor.getString(0));
                Log.e("PLAy", "Count: " + cursor.getInt(1));
                contact.setAds("noads");
                contact.setPlaylistname(cursor.getString(0));
                contact.setPlaylistCount(cursor.getInt(1));


                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return contact list
        return contactList;
    }

    /**
     * Reads all favourites by column position, in the layout noted at the table definition. A
     * missing table or an empty table returns an empty list only in the empty case.
     */
    public ArrayList<Favourite> getAllFavourite() {


        ArrayList<Favourite> contactList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + tbl_favourite;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.e("TAG", "cursor1: " + cursor.getCount());


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Favourite contact = new Favourite();
                contact.setAds("noads");
                contact.setId(cursor.getInt(0));
                contact.setUrl(cursor.getString(1));
                contact.setIsPlayer(cursor.getString(2));
                contact.setName(cursor.getString(3));
                contact.setLogo(cursor.getString(4));
                contact.setIsfavourite(cursor.getString(5));

                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        Log.e("TAG", "Totalsize: " + contactList.size());

        // return contact list
        return contactList;
    }

    /**
     * Same mapping as getAllFavourite, filtered on an exact playlist_name match. These objects are
     * not tagged with setAds.
     */
    public ArrayList<Favourite> getAllFavouriteByname(String name) {


        ArrayList<Favourite> contactList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT *  FROM tbl_favourite WHERE playlist_name =?", new String[]{String.valueOf(name)});
        Log.e("TAG", "cursor1: " + cursor.getCount());


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Favourite contact = new Favourite();
                contact.setId(cursor.getInt(0));
                contact.setUrl(cursor.getString(1));
                contact.setIsPlayer(cursor.getString(2));
                contact.setName(cursor.getString(3));
                contact.setLogo(cursor.getString(4));
                contact.setIsfavourite(cursor.getString(5));

                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.e("TAG", "Totalsize: " + contactList.size());

        // return contact list
        return contactList;
    }


    /**
     * Adds a video path to a playlist only when that exact name and path pair is not already
     * stored. The same path can belong to several playlists, and the success toast is skipped when
     * the name is "Favorite" in any letter case.
     */
    public void addFilePathToVideoplaylist(String playlistName, String filepath) {


        if (playlistexistornot(playlistName, filepath)) {
            Toast.makeText(mcontext, playlistName + "  " + mcontext.getResources().getString(R.string.al_exist), Toast.LENGTH_SHORT).show();
        } else {
            Log.e("TAG", "addplaylist:  not Exist");

            Log.e("TAG", "addplaylist:  @@" + playlistName + "||" + filepath);

            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put(vid_filepath, filepath);
            values.put(playlist_name, playlistName);
            db.insert(tbl_playlist_data, null, values);


            db.close(); // Closing database connection
            if (!playlistName.equalsIgnoreCase("Favorite")) {
                Toast.makeText(mcontext, playlistName + "  " + mcontext.getResources().getString(R.string.sucess), Toast.LENGTH_SHORT).show();

            }

        }
    }


    /**
     * Exact match on both playlist_name and vid_filepath. The result is true when at least one
     * such row is found.
     */
    public boolean playlistexistornot(String playlistName, String filepath) {
        String query = "SELECT *  FROM tbl_playlist_data WHERE playlist_name =? AND vid_filepath =?";
        Log.e("TAG", "playlistexistornot: " + query);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(query, new String[]{String.valueOf(playlistName), String.valueOf(filepath)});
            Log.e("TAG", "COUNT: " + cursor.getCount());

            db.close(); // Closing database connection

        } catch (Exception e) {
            Log.e("TAG", "))))))): " + e.getMessage());
        }
        Log.e("TAG", "))))))): " + false);

        // The count is read after the query step. If rawQuery threw, cursor is still null at this
        // point.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Lists the entries of one playlist: column 0 playlist_id_data becomes the id, and
     * vid_filepath is stored through setPlaylist_url.
     */
    public ArrayList<Playlist> SelectAllVideo(String playlistename) {
        ArrayList<Playlist> userList = new ArrayList<Playlist>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from tbl_playlist_data where playlist_name=?", new String[]{String.valueOf(playlistename)});
        if (cursor.moveToFirst()) {
            do {
                Playlist info = new Playlist();
                info.setId((cursor.getInt(0)));// get id
                info.setAds("noads");
                info.setPlaylist_url(cursor.getString(1));
                info.setPlaylistname(cursor.getString(2));
                userList.add(info);
            } while (cursor.moveToNext());
        }
        cursor.close();

        Log.e("TAG", "Totalsize: " + userList.size());
        return userList;

    }

    /**
     * Renames the playlist in every tbl_playlist_data row. Each matching row calls
     * updatePlaylistALLData, which updates all rows with oldname at once, so the first call
     * already renames them all.
     */
    public void updateAllPlaylistData(String oldname, String newName) {
        SQLiteDatabase db = this.getWritableDatabase();

        String query = "SELECT *  FROM tbl_playlist_data WHERE playlist_name =?";
        Log.e("TAG", "playlistexistornot: " + query);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, new String[]{String.valueOf(oldname)});
            Log.e("TAG", "COUNT: " + cursor.getCount());
            if (cursor.getCount() != 0) {

                if (cursor.moveToFirst()) {
                    do {

                        // Column 2 is playlist_name, a text value. getInt on it only feeds the log
                        // line, and the comparison below reads it with getString.
                        Log.e("TAG", "UpdateAlllSongs: " + cursor.getInt(2));
                        if (oldname.equals(cursor.getString(2))) {
                            updatePlaylistALLData(newName, oldname);
                        }


                    } while (cursor.moveToNext());
                }
            }

            cursor.close();
            db.close(); // Closing database connection

        } catch (Exception e) {
            Log.e("TAG", "))))))): " + e.getMessage());
        }

    }

    /**
     * Bulk update of tbl_playlist_data names. It is the step that keeps entries attached after
     * UpdatePlaylistName renames the tbl_playlist row.
     */
    public void updatePlaylistALLData(String newName, String oldName) {
        Log.e("TAG", "updatePlaylistData: " + oldName);
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(playlist_name, newName);

        // updating row
        db.update(tbl_playlist_data, values, playlist_name + "=?", new String[]{oldName});
        db.close(); // Closing database connection
    }

    /**
     * Sets time_played to now for one history row, moving it to the top of getAllVideos. Returns
     * the updated row count, which is 0 for an unknown id.
     */
    public int updateVideoTime(int videoid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(RecentStoreColumns.TIME_PLAYED, System.currentTimeMillis());

        return db.update(RecentStoreColumns.NAME, values, RecentStoreColumns.ID + " = ?", new String[]{String.valueOf(videoid)});

    }

    /**
     * Removes a playlist's entries one by one. Each id from column 0 is passed to DeletePlaylist,
     * which opens and closes its own writable handle. DeletePlaylistByName removes the
     * tbl_playlist row separately.
     */
    public void DeleteAllSongs(String playlistName) {
        SQLiteDatabase db = this.getWritableDatabase();

        String query = "SELECT *  FROM tbl_playlist_data WHERE playlist_name =?";
        Log.e("TAG", "playlistexistornot: " + query);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, new String[]{String.valueOf(playlistName)});
            Log.e("TAG", "COUNT: " + cursor.getCount());
            if (cursor.getCount() != 0) {

                // deleting each row of the playlist
                if (cursor.moveToFirst()) {
                    do {

                        Log.e("TAG", "DeleteAlllSongs: " + cursor.getInt(0));
                        DeletePlaylist(cursor.getInt(0));


                    } while (cursor.moveToNext());
                }
            }

            cursor.close();
            db.close(); // Closing database connection

        } catch (Exception e) {
            Log.e("TAG", "))))))): " + e.getMessage());
        }

    }

    /**
     * Despite the name, this deletes a single tbl_playlist_data entry by playlist_id_data, not a
     * playlist.
     */
    public void DeletePlaylist(int postId) {
        SQLiteDatabase db = this.getWritableDatabase();

        // It's a good practice to use parameter ?, instead of concatenate string
        db.delete(tbl_playlist_data, playlist_id_data + " = ?", new String[]{String.valueOf(postId)});
        db.close(); // Closing database connection
    }

    /**
     * Deletes one channel list row by its playlist_id. It does not touch favourites with the same
     * name or url.
     */
    public void DeleteChanallist(int postId) {
        SQLiteDatabase db = this.getWritableDatabase();

        // It's a good practice to use parameter ?, instead of concatenate string
        db.delete(tbl_Chanallist, playlist_id + " = ?", new String[]{String.valueOf(postId)});
        db.close(); // Closing database connection
    }

    /**
     * Deletes every history row with this exact path, whether there is one match or several.
     */
    public void removeVideoListId(String filePath) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(RecentStoreColumns.NAME, "file_path = ?", new String[]{filePath});
    }


    /**
     * An empty path returns before any database work, while a null path throws on isEmpty. The
     * insert does not check for an existing row with the same path, so callers that want one entry
     * per video check first with checkvideoList.
     */
    public void addVideoPlaylistId(String videoName, String filePath, int duration) {
        Log.e("1111", "addVideoPlaylistId: AAAAAAAAA");
        if (filePath.isEmpty()) return;


        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(RecentStoreColumns.TIME_PLAYED, System.currentTimeMillis());
            values.put(RecentStoreColumns.FILE_PATH, filePath);
            values.put(RecentStoreColumns.FNAME, videoName);
            values.put(RecentStoreColumns.DURATION, duration);

            // Insert the recent item
            db.insert(RecentStoreColumns.NAME, null, values);

            // Clean up when the table is too large.
            Cursor cursor = null;
            try {
                cursor = db.query(RecentStoreColumns.NAME, new String[]{
                        RecentStoreColumns.TIME_PLAYED
                }, null, null, null, null, RecentStoreColumns.TIME_PLAYED + " ASC");
                if (cursor != null && cursor.getCount() > MAX_ITEMS_IN_DB) {
                    cursor.moveToPosition(cursor.getCount() - MAX_ITEMS_IN_DB);
                    long timeThreshold = cursor.getLong(0);
                    db.delete(RecentStoreColumns.NAME,
                            RecentStoreColumns.TIME_PLAYED + " < ?",
                            new String[]{String.valueOf(timeThreshold)});
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } finally {
            // Marked successful in finally, so the insert and any pruning are committed even if a
            // step between them throws.
            db.setTransactionSuccessful();
            db.endTransaction();
        }

    }

    /**
     * The caller owns the returned Cursor and must close it. Rows come newest first, and only id,
     * time, path and duration are selected, not fname.
     */
    public Cursor getAllVideos() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.query(RecentStoreColumns.NAME, new String[]{
                RecentStoreColumns.ID, RecentStoreColumns.TIME_PLAYED,
                RecentStoreColumns.FILE_PATH, RecentStoreColumns.DURATION
        }, null, null, null, null, RecentStoreColumns.TIME_PLAYED + " DESC");
    }

    /**
     * Returns the video_id as text for the first row with this path, or an empty string when none
     * matches. The column is found by name, so it does not depend on column order.
     */
    public String getVideoId(String filepath) {
        Cursor cursor = null;
        String videoId = "";
        try {
            // Appending "" turns a null filepath into the string "null", so the query binds that
            // text instead of a null.
            cursor = this.getReadableDatabase().rawQuery("SELECT video_id FROM recent_video_history WHERE file_path=?", new String[]{filepath + ""});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                videoId = cursor.getString(cursor.getColumnIndex(RecentStoreColumns.ID));

                return videoId;
            }
        } finally {
            cursor.close();
        }

        return videoId;
    }

    /**
     * The value is written into DURATION, and videoId is matched against video_id, not a list
     * index. Returns the count of rows updated.
     */
    public int updateVideoList(Long value, int videoId) {
        // Long values are accepted here, but getAllRecentList reads duration back with
        // Integer.parseInt. Stored values must therefore fit in an int to be listed.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(RecentStoreColumns.DURATION, value);

        return db.update(RecentStoreColumns.NAME, values, RecentStoreColumns.ID + " = ?", new String[]{String.valueOf(videoId)});

    }


    /**
     * Returns the history in table order, not by time_played. Callers needing newest first use
     * getAllVideos, and column 1 (time_played) is skipped here.
     */
    public ArrayList<RecentModel> getAllRecentList() {


        ArrayList<RecentModel> contactList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + RecentStoreColumns.NAME;


        SQLiteDatabase db = this.getReadableDatabase();
        contactList.clear();
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.e("TAG", "cursor1: " + cursor.getCount());


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                RecentModel contact = new RecentModel();
                contact.setAds("noads");
                contact.setId(cursor.getInt(0));
                contact.setPath(cursor.getString(2));
                contact.setName(cursor.getString(3));
                // Duration is read as a string and parsed, so a value outside the int range throws
                // NumberFormatException and stops the whole listing.
                contact.setDuration(Integer.parseInt(cursor.getString(4)));


                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.e("TAG", "Totalsize: " + contactList.size());

        // return contact list
        return contactList;
    }
}
