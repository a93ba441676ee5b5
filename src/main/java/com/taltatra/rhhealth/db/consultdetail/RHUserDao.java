/*
 * Stores contacts as rows keyed by username and rebuilds them as RHUser objects, each with an
 * index header letter. Each method gets its database from the shared RHDbOpenHelper and does
 * nothing when that connection is not open. Saves use replace, so a row with an existing username
 * is overwritten rather than duplicated.
 */
package com.taltatra.rhhealth.db.consultdetail;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.easemob.util.HanziToPinyin;
import com.taltatra.rhhealth.model.consultdetail.RHUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 好友数据存放类
 *
 */
public class RHUserDao {

    public static final String TABLE_NAME = "uers";
    public static final String COLUMN_NAME_NICK = "nick";
    public static final String COLUMN_NAME_AVATAR = "avatar";
    public static final String COLUMN_NAME_ID = "username";

    private RHDbOpenHelper dbHelper;

    public RHUserDao(Context context) {
        dbHelper = RHDbOpenHelper.getInstance(context);
    }

    /**
     * save contact list
     * 
     * @param contactList
     */
    public void saveContactList(List<RHUser> contactList) {
        // The table is emptied first, so afterwards it holds only the given list, and an empty
        // list leaves no rows. If the list has duplicate usernames, replace keeps only the last of
        // them.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete(TABLE_NAME, null, null);
            for (RHUser user : contactList) {
                ContentValues values = new ContentValues();
                values.put(COLUMN_NAME_ID, user.getUsername());
                // A null nick or avatar is left out of the values. Because replace deletes the old
                // row, that column then ends up NULL.
                if (user.getNick() != null)
                    values.put(COLUMN_NAME_NICK, user.getNick());
                if (user.getAvatar() != null)
                    values.put(COLUMN_NAME_AVATAR, user.getAvatar());
                db.replace(TABLE_NAME, null, values);
            }
        }

    }

    /**
     * save contact save到sqlite
     * 
     * @param user
     */
    public void saveContact(RHUser user) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_ID, user.getUsername());
        if (user.getNick() != null)
            values.put(COLUMN_NAME_NICK, user.getNick());
        if (user.getAvatar() != null)
            values.put(COLUMN_NAME_AVATAR, user.getAvatar());

        if (db.isOpen()) {
            db.replace(TABLE_NAME, null, values);
        }
    }

    /**
     * get contact list 从sqlite读取
     * 
     * @return
     */
    public Map<String, RHUser> getContactList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Map<String, RHUser> users = new HashMap<String, RHUser>();
        if (db.isOpen()) {
            // Columns are looked up by name, so this relies on the nick, avatar and username
            // columns all existing.
            Cursor cursor = db.rawQuery("select * from " + TABLE_NAME, null);
            while (cursor.moveToNext()) {
                String username = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ID));
                String nick = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_NICK));
                String avatar = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_AVATAR));
                RHUser user = new RHUser();
                user.setUsername(username);
                user.setNick(nick);
                user.setAvatar(avatar);
                // The header is built from the nick, or from the username when the nick is null or
                // empty.
                String headerName = null;
                if (!TextUtils.isEmpty(user.getNick())) {
                    headerName = user.getNick();
                } else {
                    headerName = user.getUsername();
                }
                // Entries named item_new_friends and item_groups get an empty header. A leading
                // digit gives "#", for example an empty nick with username "42abc". Any other name
                // takes the upper-cased first letter of the HanziToPinyin target for its first
                // character.
                if (username.equals("item_new_friends")) {
                    user.setHeader("");
                } else if (username.equals("item_groups")) {
                    user.setHeader("");
                } else if (Character.isDigit(headerName.charAt(0))) {
                    user.setHeader("#");
                } else {
                    user.setHeader(HanziToPinyin.getInstance().get(headerName.substring(0, 1)).get(0).target.substring(0, 1).toUpperCase());
                    char header = user.getHeader().toLowerCase().charAt(0);
                    // A first letter that is not a to z once lowered falls back to "#".
                    if (header < 'a' || header > 'z') {
                        user.setHeader("#");
                    }
                }
                // The map is keyed by username, so it has one entry per row, and an empty table
                // gives an empty map.
                users.put(username, user);
            }
            cursor.close();
        }
        return users;
    }

    /**
     * 删除一个联系人
     * 
     * @param username
     */
    public void deleteContact(String username) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // The username is passed as a bound argument, and a name with no row deletes nothing.
            db.delete(TABLE_NAME, COLUMN_NAME_ID + " = ?", new String[] { username });
        }
    }
}
