/*
 * Builds a self-rotating ViewFlipper of house-ad tiles, one per title, each showing the title, its
 * paired image and a random outline background. Titles and images are paired by position, and each
 * tile's content description holds its title so a tap can map it back to a store package id. A tap
 * opens the store app's details page, falls back to a web page when no app handles that link, and
 * shows a no-internet toast when offline. Callers fetch the flipper with getViewFlipper, can jump
 * to a random tile with setRandomApp, and call clear to empty and stop it.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.util.Random;

public class BejuHouseAdsView {
	
	/**
	 * These titles double as tap keys: the click handler compares content descriptions against
	 * these exact strings, so editing one changes which package a tap opens.
	 */
	private static String PAR = "Puzzles and Riddles";
	private static String SILU = "Say I Love You";
	private static String HD = "Health Detox";
	private static String AF = "Amazing Facts";
	private static String HP = "Hindi Proverbs";
	private static String TP = "Telugu Proverbs";
	private static String GOI = "Great Optical Illusions";
	private static String SF = "So Funny";
	private static String CB = "Custom Banners";
	private static String TCU = "Taxi Cabs USA";
	private static String CB1 = "Color Blast";
	private static String NL = "Numbers Lovers";
	private static String FQ = "Famous Quotes";
	private static String ART = "A1 Relationship Tips";
	private static String RI = "Romantic Ideas";
	private static String MI = "Move It";
	private static String SP = "Snap Puzzle";
	private static String COL = "Colors";
	private static String SV = "Stunning Videos";
	private static String TDI = "3D Illusions";
	private static String CP = "Color Plus";
	private static String LC = "Love Cards";

	private  LayoutInflater inflater;
	private  ViewFlipper flipper;

	/**
	 * Sets the display order of the tiles. Entry i is shown with adImages[i], so both arrays must
	 * keep the same length and order; each currently has 22 entries.
	 */
	private final  String[] adStrings = new String[] { 
			PAR, 
			HD, 
			AF, 
			HP, 
			TP, 
			GOI, 
			SF,
			CB,
			TCU,
			CB1,
			NL,
			FQ,
			ART,
			SILU,
			RI,
			MI,
			SP,
			COL,
			SV,
			TDI,
			CP,
			LC
			};
	
	/**
	 * Holds one drawable per title in adStrings order; a shorter array would throw
	 * ArrayIndexOutOfBoundsException while the flipper is filled.
	 */
	private final  int[] adImages = new int[] {
			 R.drawable.ad1,
			 R.drawable.ad2,
			 R.drawable.ad3, 
			 R.drawable.ad4, 
			 R.drawable.ad5, 
			 R.drawable.ad6, 
			 R.drawable.ad7,
			 R.drawable.ad8,
			 R.drawable.ad9,
			 R.drawable.ad10,
			 R.drawable.ad11,
			 R.drawable.ad12,
			 R.drawable.ad13,
			 R.drawable.ad14,
			 R.drawable.ri,
			 R.drawable.moveit,
			 R.drawable.snappuzzle,
			 R.drawable.colorsicon,
			 R.drawable.videoicon,
			 R.drawable.illusion,
			 R.drawable.cp,
			 R.drawable.love
	};

	public BejuHouseAdsView(Activity context) {
		fillAdsToFlipper(context);
	}

	/**
	 * Called only from the constructor; the returned flipper is the same object stored in the
	 * field.
	 */
	private  ViewFlipper fillAdsToFlipper(final Activity context) {
		flipper = new ViewFlipper(context);
		GlobalPreferences.setLayoutParams(flipper, LayoutParams.MATCH_PARENT,
				65);

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// index advances in step with adStrings, so it selects both the paired image and the
		// tile's child slot in the flipper.
		int index = 0;
		for (String adString : adStrings) {
			// inflate a view
			View view = inflater.inflate(R.layout.adview_template,
					(ViewGroup) context.findViewById(R.id.adviewContainer));
			// content description
			view.setContentDescription(adString);

			//set background
			view.setBackgroundResource(getRandomBackground());
			
			// add ad title
			TextView txt = (TextView) view.findViewById(R.id.txtView);
			txt.setText(adString);
			// add ad image
			ImageView img = (ImageView) view.findViewById(R.id.imgView);
			img.setBackgroundResource(adImages[index]);

			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(final View v) {

					// open the app's store page
					if (GlobalPreferences.isConnectedToNetwork()) {

						Intent intent = new Intent(Intent.ACTION_VIEW);
						String pkg = "";
						// Titles without a branch here (PAR, CB1, NL, ART) fall through and keep
						// pkg as initialised above.
						if (v.getContentDescription().equals(SILU))
							pkg = "com.lanvilor.silu";
						else if(v.getContentDescription().equals(HD))
							pkg = "com.lanvilor.healthtips";
						else if (v.getContentDescription().equals(AF))
							pkg = "com.lanvilor.amazingfacts";
						else if (v.getContentDescription().equals(HP))
							pkg = "com.lanvilor.hindi.proverbs";
						else if (v.getContentDescription().equals(TP))
							pkg = "com.lanvilor.telugu.saamethalu";
						else if (v.getContentDescription().equals(GOI))
							pkg = "com.lanvilor.illusions";
						else if (v.getContentDescription().equals(SF))
							pkg = "com.lanvilor.sofunny";
						else if (v.getContentDescription().equals(CB))
							pkg = "com.lanvilor.banner";
						else if (v.getContentDescription().equals(TCU))
							pkg = "com.lanvilor.stp";
						else if (v.getContentDescription().equals(FQ))
							pkg = "com.lanvilor.famousquotes";
						else if (v.getContentDescription().equals(RI))
							pkg = "com.lanvilor.romanticideas";
						else if (v.getContentDescription().equals(MI)) 
							pkg = "com.lanvilor.moveit";
						else if (v.getContentDescription().equals(SP))
							pkg = "com.lanvilor.snappuzzle";
						else if (v.getContentDescription().equals(COL))
							pkg = "com.lanvilor.colors";
						else if (v.getContentDescription().equals(SV))
							pkg = "com.lanvilor.stunningvideos";
						else if (v.getContentDescription().equals(TDI))
							pkg = "com.lanvilor.villusions";
						else if (v.getContentDescription().equals(CP))
							pkg = "com.lanvilor.colorplus";
						else if (v.getContentDescription().equals(LC))
							pkg = "com.lanvilor.lovecards";
						
						// The market scheme is tried first. ActivityNotFoundException means no
						// installed app handles it, so the same package is then opened as a web
						// link.
						try {
							intent.setData(Uri
											.parse("market://details?id="+ pkg));
							context.startActivity(intent);
						} catch (ActivityNotFoundException e) {
							intent.setData(Uri
									.parse("http://play.google.com/store/apps/details?id="+ pkg));
							context.startActivity(intent);
						}
					} else {
						Toast.makeText(
								context,
								context.getResources().getString(
										R.string.nointernet),
										Toast.LENGTH_LONG).show();
					}
				}
			});

			flipper.addView(view, index++);
		}
		
		flipper.setClickable(true);
		// The flip interval is in milliseconds, so each tile stays for six seconds.
		flipper.setFlipInterval(6000);
		flipper.startFlipping();
		Random rand = new Random();
		// Starts on a random tile: nextInt(22) yields 0 to 21, each a valid child index for the 22
		// added views.
		flipper.setDisplayedChild(rand.nextInt(adStrings.length));
		return flipper;
	}

	private int getRandomBackground() {
		Random rand = new Random();
		// nextInt(7) yields 0 to 6. Values 0 to 5 each pick their own outline and 6 lands in the
		// final else, so all seven outlines are equally likely.
		int nextInt = rand.nextInt(7);
		
		int result = 0;
		if(nextInt==0)
			result = R.drawable.ad_outline;
		else if(nextInt==1)
			result = R.drawable.ad_outline1;
		else if(nextInt==2)
			result = R.drawable.ad_outline2;
		else if(nextInt==3)
			result = R.drawable.ad_outline3;
		else if(nextInt==4)
			result = R.drawable.ad_outline4;
		else if(nextInt==5)
			result = R.drawable.ad_outline5;
		else 
			result = R.drawable.ad_outline6;
		
		return result;
	}

	public void setRandomApp() {
		if (flipper != null) {
			Random rand = new Random();
			// Only reselects the shown tile; the bound comes from adStrings, which matches the
			// child count set up in the constructor.
			flipper.setDisplayedChild(rand.nextInt(adStrings.length));
		}
	}

	public ViewFlipper getViewFlipper() {
		return flipper;
	}

	public void clear() {
		if (flipper != null) {
			// Views are removed before flipping stops. The field keeps the now-empty flipper, so
			// getViewFlipper still returns it afterwards.
			flipper.removeAllViews();
			flipper.destroyDrawingCache();
			flipper.stopFlipping();
		}
	}
}
