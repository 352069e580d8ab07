/*
 * Static helpers that work on external storage. One captures the main layout as a PNG and offers
 * it through a send chooser; others keep a favorites list as a single MyFavorites line in
 * healthtips.properties. createFavorites makes the directory and writes an empty entry.
 * writeMyFavorites then replaces the file's content with the comma-joined ids, but only if the
 * file already exists, so creation has to come first.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Set;

public class LanviLorUtils {
	private static String TAG = "HealthTips:LanviLorUtils";

	@SuppressWarnings("unused")
	private static void getScreen(Activity parentActivity) {
		if (isSdPresent()) {
			View content = parentActivity.findViewById(R.id.mainlayout);
			content.setDrawingCacheEnabled(true);
			// Laying out at the view's current size and building the cache before reading it
			// yields a bitmap of what the view shows now; the bitmap is taken before the cache is
			// switched off.
			content.layout(0, 0, content.getWidth(), content.getHeight());
			content.buildDrawingCache(true);
			Bitmap bm = content.getDrawingCache() == null ? null
					: Bitmap.createBitmap(content.getDrawingCache());
			content.setDrawingCacheEnabled(false);
			if (bm != null) {
				try {
					String path = Environment.getExternalStorageDirectory()
							.toString();
					if (!isSdPresent())
						path = "/tmp/canvaspaint";
					File appdir = new File(path);
					appdir.mkdirs();
					// The image goes to the storage root under a fixed name, so each capture
					// overwrites the previous one; the share URI below points to that same file.
					File pngFile = new File(path, "canvaspaint.png");
					OutputStream fOut = new FileOutputStream(pngFile);
					// Compress the bitmap and save in png format
					bm.compress(Bitmap.CompressFormat.PNG, 85, fOut);
					fOut.flush();
					fOut.close();

					// create the send intent
					Intent sendIntent = new Intent(Intent.ACTION_SEND);

					// set the type
					sendIntent.setType("image/png");

					sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Photo");

					// add the image to the message
					Uri uri = Uri.fromFile(new File(Environment
							.getExternalStorageDirectory(), "canvaspaint.png"));
					sendIntent.putExtra(Intent.EXTRA_STREAM, uri);

					// add some text
					sendIntent.putExtra(Intent.EXTRA_TEXT, "Enjoy your photo");
					parentActivity.startActivity(Intent.createChooser(
						sendIntent, "Email:"));
				} catch (Exception e) {
					Toast.makeText(parentActivity, "Exception : " + e,
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(parentActivity, "BitMap is NULL",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(
					parentActivity,
					"SD CARD is not present, could not capture your photo...",
					Toast.LENGTH_SHORT).show();
		}
	}

	public static boolean isSdPresent() {
		return (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED));
	}

	/**
	 * Joins ids with commas in the set's iteration order, e.g. {3, 7} becomes "3,7"; an empty set
	 * gives an empty result.
	 */
	private static String getMyFavorites(Set<Integer> favorites) {
		Iterator<Integer> iter = favorites.iterator();
		String result = "";
		while (iter.hasNext()) {
			if (result.length() > 0)
				result = result + "," + iter.next();
			else
				result = result + iter.next();
		}
		return result;
	}

	public static void writeString(String str, OutputStream fOut)
			throws IOException {
		// Encodes with the platform's default charset via getBytes and leaves flushing and closing
		// to the caller.
		fOut.write(str.getBytes());
	}

	private static void writeMyFavorites(Set<Integer> favs) {
		if (isSdPresent()) {
			try {
				String path = Environment.getExternalStorageDirectory()
						.toString();
				if (!isSdPresent()) {
					path = "/Android/data/com.lanvilor.healthtips/files/";
				}
				File file = new File(path, "healthtips.properties");
				// Only an existing file is rewritten, and opening the stream truncates it, so the
				// written line replaces all earlier content, e.g. MyFavorites = 3,7.
				if (file.exists()) {
					OutputStream fout = new FileOutputStream(file);
					writeString("MyFavorites = " + getMyFavorites(favs) + "\n",
							fout);
					fout.flush();
					fout.close();
					if (BuildConfig.DEBUG)
						Log.e(TAG, "writeMyFavorites successfully wrote : "
								+ favs.size());
				}
			} catch (Exception e) {
				if (BuildConfig.DEBUG)
					Log.e(TAG, "writeMyFavorites:Exception : " + e);
			}
		} else {
			if (BuildConfig.DEBUG)
				Log.e(TAG,
						"SD CARD is not present, could not write favorites...");
		}
	}

	private static void createFavorites(Context cntx) {
		if (isSdPresent()) {
			try {
				String path = Environment.getExternalStorageDirectory()
						.toString();
				if (!isSdPresent()) {
					path = "/Android/data/com.lanvilor.healthtips/files/";
				}
				File appdir = new File(path);
				appdir.mkdirs();
				File propsFile = new File(path, "healthtips.properties");

				// Opening the stream creates the file or truncates an existing one, so calling
				// this resets any saved favorites to an empty entry.
				OutputStream fOut = new FileOutputStream(propsFile);
				writeString("MyFavorites = \n", fOut);
				fOut.flush();
				fOut.close();
				if (BuildConfig.DEBUG)
					Log.e(TAG, "createFavorites created record successfully..");
			} catch (Exception e) {
				if (BuildConfig.DEBUG)
					Log.e(TAG, "createFavorites:Exception : " + e);
			}
		} else {
			if (BuildConfig.DEBUG)
				Log.e(TAG, "SD CARD is not present, could not create favorites...");
		}
	}
}
