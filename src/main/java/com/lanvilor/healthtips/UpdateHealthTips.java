/*
 * Shows a pair of tips in two text views for an odd index, then sizes their text and toggles a
 * layout to match. updateHealthTips makes both views scrollable and walks an if-else chain that
 * pairs index n with the ids numbered n and n + 1. It then hands both views to setTextSize.
 * setTextSize reads back the combined character count of the two views and shows or hides the
 * given layout against a fixed limit. It then picks one font size for both views from the first
 * GlobalPreferences screen test that passes. Apart from the MAX_HINTS constant the class keeps no
 * state, so a call that matches no branch or no screen class leaves the text or size from before
 * in place.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * All members are static, so the class is used without an instance. MAX_HINTS equals 759, the odd
 * index of the last branch in updateHealthTips, and that branch ends at id 760, so 380 pairs and
 * 760 ids can be shown in all.
 */
public class UpdateHealthTips {
    /**Highest tip index handled by updateHealthTips*/
    public static final int MAX_HINTS = 759;

    /**
     * Shows the pair of tips starting at the given odd index and adjusts the text size.
     * @param currIndex odd index of the first tip of the pair to show
     * @param mTextView view for the first tip of the pair
     * @param mTextView2 view for the second tip of the pair
     */
    public static void updateHealthTips(final int currIndex, TextView mTextView, TextView mTextView2, RelativeLayout homeLayout, Activity act){
        //Enable scrolling when text is long
        mTextView.setMovementMethod(new ScrollingMovementMethod());
        // Either view can hold the longer half of a pair, so both get a movement method. A new
        // ScrollingMovementMethod is built for each view on every call rather than shared between
        // them.
        mTextView2.setMovementMethod(new ScrollingMovementMethod());

        // At most one branch can match, because each tests a distinct odd value. An even index
        // such as 4, zero, a negative index or anything above 759 fails every test and sets no
        // text. The views then keep what they showed before, and setTextSize still runs on that
        // old text.
        if(currIndex == 1){
            // The first view always takes the id named after the index itself, here 1, and the
            // second view takes the next id, here 2. So pair k covers ids 2k - 1 and 2k.
            mTextView.setText(R.string.t1);
            mTextView2.setText(R.string.t2);
        }else if (currIndex == 3){
            // Index 3 is pair 2, since (3 + 1) / 2 = 2, and its ids 3 and 4 follow directly after
            // those for index 1. Moving forward by one pair therefore means adding 2 to the index,
            // not 1.
            mTextView.setText(R.string.t3);
            mTextView2.setText(R.string.t4);
        }else if (currIndex == 5){
            mTextView.setText(R.string.t5);
            mTextView2.setText(R.string.t6);
        }else if (currIndex == 7){
            mTextView.setText(R.string.t7);
            mTextView2.setText(R.string.t8);
        }else if (currIndex == 9){
            mTextView.setText(R.string.t9);
            mTextView2.setText(R.string.t10);
        }else if (currIndex == 11){
            // Index 11 is pair 6, as (11 + 1) / 2 = 6. Twice the pair number gives the second id,
            // 12, and one less gives the first, 11.
            mTextView.setText(R.string.t11);
            mTextView2.setText(R.string.t12);
        }else if (currIndex == 13){
            mTextView.setText(R.string.t13);
            mTextView2.setText(R.string.t14);
        } else if (currIndex == 15){
            mTextView.setText(R.string.t15);
            mTextView2.setText(R.string.t16);
        }else if (currIndex == 17){
            mTextView.setText(R.string.t17);
            mTextView2.setText(R.string.t18);
        }else if (currIndex == 19){
            mTextView.setText(R.string.t19);
            mTextView2.setText(R.string.t20);
        }else if (currIndex == 21){
            mTextView.setText(R.string.t21);
            mTextView2.setText(R.string.t22);
        }else if (currIndex == 23){
            mTextView.setText(R.string.t23);
            mTextView2.setText(R.string.t24);
        }else if (currIndex == 25){
            mTextView.setText(R.string.t25);
            mTextView2.setText(R.string.t26);
        }else if (currIndex == 27){
            mTextView.setText(R.string.t27);
            mTextView2.setText(R.string.t28);
        }else if (currIndex == 29){
            mTextView.setText(R.string.t29);
            mTextView2.setText(R.string.t30);
        }else if (currIndex == 31){
            mTextView.setText(R.string.t31);
            mTextView2.setText(R.string.t32);
        }else if (currIndex == 33){
            mTextView.setText(R.string.t33);
            mTextView2.setText(R.string.t34);
        }else if (currIndex == 35){
            mTextView.setText(R.string.t35);
            mTextView2.setText(R.string.t36);
        }else if (currIndex == 37){
            mTextView.setText(R.string.t37);
            mTextView2.setText(R.string.t38);
        }else if (currIndex == 39){
            mTextView.setText(R.string.t39);
            mTextView2.setText(R.string.t40);
        }else if (currIndex == 41){
            mTextView.setText(R.string.t41);
            mTextView2.setText(R.string.t42);
        }else if (currIndex == 43){
            mTextView.setText(R.string.t43);
            mTextView2.setText(R.string.t44);
        }else if (currIndex == 45){
            mTextView.setText(R.string.t45);
            mTextView2.setText(R.string.t46);
        }else if (currIndex == 47){
            mTextView.setText(R.string.t47);
            mTextView2.setText(R.string.t48);
        }else if (currIndex == 49){
            mTextView.setText(R.string.t49);
            mTextView2.setText(R.string.t50);
        }else if (currIndex == 51){
            // The chain is tested top to bottom, so this branch is reached after 26 equality
            // checks (1, 3, 5 and so on up to 51). The number of checks grows linearly with the
            // index, (n + 1) / 2 for index n.
            mTextView.setText(R.string.t51);
            mTextView2.setText(R.string.t52);
        }else if (currIndex == 53){
            mTextView.setText(R.string.t53);
            mTextView2.setText(R.string.t54);
        }else if (currIndex == 55){
            mTextView.setText(R.string.t55);
            mTextView2.setText(R.string.t56);
        }else if (currIndex == 57){
            mTextView.setText(R.string.t57);
            mTextView2.setText(R.string.t58);
        }else if (currIndex == 59){
            mTextView.setText(R.string.t59);
            mTextView2.setText(R.string.t60);
        }else if (currIndex == 61){
            mTextView.setText(R.string.t61);
            mTextView2.setText(R.string.t62);
        }else if (currIndex == 63){
            mTextView.setText(R.string.t63);
            mTextView2.setText(R.string.t64);
        }else if (currIndex == 65){
            mTextView.setText(R.string.t65);
            mTextView2.setText(R.string.t66);
        }else if (currIndex == 67){
            mTextView.setText(R.string.t67);
            mTextView2.setText(R.string.t68);
        }else if (currIndex == 69){
            mTextView.setText(R.string.t69);
            mTextView2.setText(R.string.t70);
        }else if (currIndex == 71){
            mTextView.setText(R.string.t71);
            mTextView2.setText(R.string.t72);
        }else if (currIndex == 73){
            mTextView.setText(R.string.t73);
            mTextView2.setText(R.string.t74);
        }else if (currIndex == 75){
            mTextView.setText(R.string.t75);
            mTextView2.setText(R.string.t76);
        }else if (currIndex == 77){
            mTextView.setText(R.string.t77);
            mTextView2.setText(R.string.t78);
        }else if (currIndex == 79){
            mTextView.setText(R.string.t79);
            mTextView2.setText(R.string.t80);
        }else if (currIndex == 81){
            mTextView.setText(R.string.t81);
            mTextView2.setText(R.string.t82);
        }else if (currIndex == 83){
            mTextView.setText(R.string.t83);
            mTextView2.setText(R.string.t84);
        }else if (currIndex == 85){
            mTextView.setText(R.string.t85);
            mTextView2.setText(R.string.t86);
        }else if (currIndex == 87){
            mTextView.setText(R.string.t87);
            mTextView2.setText(R.string.t88);
        }else if (currIndex == 89){
            mTextView.setText(R.string.t89);
            mTextView2.setText(R.string.t90);
        }else if (currIndex == 91){
            mTextView.setText(R.string.t91);
            mTextView2.setText(R.string.t92);
        }else if (currIndex == 93){
            mTextView.setText(R.string.t93);
            mTextView2.setText(R.string.t94);
        }else if (currIndex == 95){
            mTextView.setText(R.string.t95);
            mTextView2.setText(R.string.t96);
        }else if (currIndex == 97){
            mTextView.setText(R.string.t97);
            mTextView2.setText(R.string.t98);
        }else if (currIndex == 99){
            mTextView.setText(R.string.t99);
            mTextView2.setText(R.string.t100);
        }else if (currIndex == 101){
            // Whatever the length of the two strings set here, no branch adjusts size or layout
            // itself. All of that happens once after the chain, from the text the views hold at
            // that point.
            mTextView.setText(R.string.t101);
            mTextView2.setText(R.string.t102);
        }else if (currIndex == 103){
            mTextView.setText(R.string.t103);
            mTextView2.setText(R.string.t104);
        }else if (currIndex == 105){
            mTextView.setText(R.string.t105);
            mTextView2.setText(R.string.t106);
        }else if (currIndex == 107){
            mTextView.setText(R.string.t107);
            mTextView2.setText(R.string.t108);
        }else if (currIndex == 109){
            mTextView.setText(R.string.t109);
            mTextView2.setText(R.string.t110);
        }else if (currIndex == 111){
            mTextView.setText(R.string.t111);
            mTextView2.setText(R.string.t112);
        }else if (currIndex == 113){
            mTextView.setText(R.string.t113);
            mTextView2.setText(R.string.t114);
        }else if (currIndex == 115){
            mTextView.setText(R.string.t115);
            mTextView2.setText(R.string.t116);
        }else if (currIndex == 117){
            mTextView.setText(R.string.t117);
            mTextView2.setText(R.string.t118);
        }else if (currIndex == 119){
            mTextView.setText(R.string.t119);
            mTextView2.setText(R.string.t120);
        }else if (currIndex == 121){
            mTextView.setText(R.string.t121);
            mTextView2.setText(R.string.t122);
        }else if (currIndex == 123){
            mTextView.setText(R.string.t123);
            mTextView2.setText(R.string.t124);
        }else if (currIndex == 125){
            mTextView.setText(R.string.t125);
            mTextView2.setText(R.string.t126);
        }else if (currIndex == 127){
            mTextView.setText(R.string.t127);
            mTextView2.setText(R.string.t128);
        }else if (currIndex == 129){
            mTextView.setText(R.string.t129);
            mTextView2.setText(R.string.t130);
        }else if (currIndex == 131){
            mTextView.setText(R.string.t131);
            mTextView2.setText(R.string.t132);
        }else if (currIndex == 133){
            mTextView.setText(R.string.t133);
            mTextView2.setText(R.string.t134);
        }else if (currIndex == 135){
            mTextView.setText(R.string.t135);
            mTextView2.setText(R.string.t136);
        }else if (currIndex == 137){
            mTextView.setText(R.string.t137);
            mTextView2.setText(R.string.t138);
        }else if (currIndex == 139){
            mTextView.setText(R.string.t139);
            mTextView2.setText(R.string.t140);
        }else if (currIndex == 141){
            mTextView.setText(R.string.t141);
            mTextView2.setText(R.string.t142);
        }else if (currIndex == 143){
            mTextView.setText(R.string.t143);
            mTextView2.setText(R.string.t144);
        }else if (currIndex == 145){
            mTextView.setText(R.string.t145);
            mTextView2.setText(R.string.t146);
        }else if (currIndex == 147){
            mTextView.setText(R.string.t147);
            mTextView2.setText(R.string.t148);
        }else if (currIndex == 149){
            mTextView.setText(R.string.t149);
            mTextView2.setText(R.string.t150);
        }else if (currIndex == 151){
            mTextView.setText(R.string.t151);
            mTextView2.setText(R.string.t152);
        }else if (currIndex == 153){
            mTextView.setText(R.string.t153);
            mTextView2.setText(R.string.t154);
        }else if (currIndex == 155){
            mTextView.setText(R.string.t155);
            mTextView2.setText(R.string.t156);
        }else if (currIndex == 157){
            mTextView.setText(R.string.t157);
            mTextView2.setText(R.string.t158);
        }else if (currIndex == 159){
            mTextView.setText(R.string.t159);
            mTextView2.setText(R.string.t160);
        }else if (currIndex == 161){
            mTextView.setText(R.string.t161);
            mTextView2.setText(R.string.t162);
        }else if (currIndex == 163){
            mTextView.setText(R.string.t163);
            mTextView2.setText(R.string.t164);
        }else if (currIndex == 165){
            mTextView.setText(R.string.t165);
            mTextView2.setText(R.string.t166);
        }else if (currIndex == 167){
            mTextView.setText(R.string.t167);
            mTextView2.setText(R.string.t168);
        }else if (currIndex == 169){
            mTextView.setText(R.string.t169);
            mTextView2.setText(R.string.t170);
        }else if (currIndex == 171){
            mTextView.setText(R.string.t171);
            mTextView2.setText(R.string.t172);
        }else if (currIndex == 173){
            mTextView.setText(R.string.t173);
            mTextView2.setText(R.string.t174);
        }else if (currIndex == 175){
            mTextView.setText(R.string.t175);
            mTextView2.setText(R.string.t176);
        }else if (currIndex == 177){
            mTextView.setText(R.string.t177);
            mTextView2.setText(R.string.t178);
        }else if (currIndex == 179){
            mTextView.setText(R.string.t179);
            mTextView2.setText(R.string.t180);
        }else if (currIndex == 181){
            mTextView.setText(R.string.t181);
            mTextView2.setText(R.string.t182);
        }else if (currIndex == 183){
            mTextView.setText(R.string.t183);
            mTextView2.setText(R.string.t184);
        }else if (currIndex == 185){
            mTextView.setText(R.string.t185);
            mTextView2.setText(R.string.t186);
        }else if (currIndex == 187){
            mTextView.setText(R.string.t187);
            mTextView2.setText(R.string.t188);
        }else if (currIndex == 189){
            mTextView.setText(R.string.t189);
            mTextView2.setText(R.string.t190);
        }else if (currIndex == 191){
            mTextView.setText(R.string.t191);
            mTextView2.setText(R.string.t192);
        }else if (currIndex == 193){
            mTextView.setText(R.string.t193);
            mTextView2.setText(R.string.t194);
        }else if (currIndex == 195){
            mTextView.setText(R.string.t195);
            mTextView2.setText(R.string.t196);
        }else if (currIndex == 197){
            mTextView.setText(R.string.t197);
            mTextView2.setText(R.string.t198);
        }else if (currIndex == 199){
            // Index 199 is pair 100 and is the hundredth test in the chain. Its ids, 199 and 200,
            // follow the same n and n + 1 rule as every other branch.
            mTextView.setText(R.string.t199);
            mTextView2.setText(R.string.t200);
        }else if (currIndex == 201){
            mTextView.setText(R.string.t201);
            mTextView2.setText(R.string.t202);
        }else if (currIndex == 203){
            mTextView.setText(R.string.t203);
            mTextView2.setText(R.string.t204);
        }else if (currIndex == 205){
            mTextView.setText(R.string.t205);
            mTextView2.setText(R.string.t206);
        }else if (currIndex == 207){
            mTextView.setText(R.string.t207);
            mTextView2.setText(R.string.t208);
        }else if (currIndex == 209){
            mTextView.setText(R.string.t209);
            mTextView2.setText(R.string.t210);
        }else if (currIndex == 211){
            mTextView.setText(R.string.t211);
            mTextView2.setText(R.string.t212);
        }else if (currIndex == 213){
            mTextView.setText(R.string.t213);
            mTextView2.setText(R.string.t214);
        }else if (currIndex == 215){
            mTextView.setText(R.string.t215);
            mTextView2.setText(R.string.t216);
        }else if (currIndex == 217){
            mTextView.setText(R.string.t217);
            mTextView2.setText(R.string.t218);
        }else if (currIndex == 219){
            mTextView.setText(R.string.t219);
            mTextView2.setText(R.string.t220);
        }else if (currIndex == 221){
            mTextView.setText(R.string.t221);
            mTextView2.setText(R.string.t222);
        }else if (currIndex == 223){
            mTextView.setText(R.string.t223);
            mTextView2.setText(R.string.t224);
        }else if (currIndex == 225){
            mTextView.setText(R.string.t225);
            mTextView2.setText(R.string.t226);
        }else if (currIndex == 227){
            mTextView.setText(R.string.t227);
            mTextView2.setText(R.string.t228);
        }else if (currIndex == 229){
            mTextView.setText(R.string.t229);
            mTextView2.setText(R.string.t230);
        }else if (currIndex == 231){
            mTextView.setText(R.string.t231);
            mTextView2.setText(R.string.t232);
        }else if (currIndex == 233){
            mTextView.setText(R.string.t233);
            mTextView2.setText(R.string.t234);
        }else if (currIndex == 235){
            mTextView.setText(R.string.t235);
            mTextView2.setText(R.string.t236);
        }else if (currIndex == 237){
            mTextView.setText(R.string.t237);
            mTextView2.setText(R.string.t238);
        }else if (currIndex == 239){
            mTextView.setText(R.string.t239);
            mTextView2.setText(R.string.t240);
        }else if (currIndex == 241){
            mTextView.setText(R.string.t241);
            mTextView2.setText(R.string.t242);
        }else if (currIndex == 243){
            mTextView.setText(R.string.t243);
            mTextView2.setText(R.string.t244);
        }else if (currIndex == 245){
            mTextView.setText(R.string.t245);
            mTextView2.setText(R.string.t246);
        }else if (currIndex == 247){
            mTextView.setText(R.string.t247);
            mTextView2.setText(R.string.t248);
        }else if (currIndex == 249){
            // Every branch makes exactly two setText calls and nothing else, so the first and
            // second views always change together. No matching index updates just one of them.
            mTextView.setText(R.string.t249);
            mTextView2.setText(R.string.t250);
        }else if (currIndex == 251){
            mTextView.setText(R.string.t251);
            mTextView2.setText(R.string.t252);
        }else if (currIndex == 253){
            mTextView.setText(R.string.t253);
            mTextView2.setText(R.string.t254);
        }else if (currIndex == 255){
            mTextView.setText(R.string.t255);
            mTextView2.setText(R.string.t256);
        }else if (currIndex == 257){
            mTextView.setText(R.string.t257);
            mTextView2.setText(R.string.t258);
        }else if (currIndex == 259){
            mTextView.setText(R.string.t259);
            mTextView2.setText(R.string.t260);
        }else if (currIndex == 261){
            mTextView.setText(R.string.t261);
            mTextView2.setText(R.string.t262);
        }else if (currIndex == 263){
            mTextView.setText(R.string.t263);
            mTextView2.setText(R.string.t264);
        }else if (currIndex == 265){
            mTextView.setText(R.string.t265);
            mTextView2.setText(R.string.t266);
        }else if (currIndex == 267){
            mTextView.setText(R.string.t267);
            mTextView2.setText(R.string.t268);
        }else if (currIndex == 269){
            mTextView.setText(R.string.t269);
            mTextView2.setText(R.string.t270);
        }else if (currIndex == 271){
            mTextView.setText(R.string.t271);
            mTextView2.setText(R.string.t272);
        }else if (currIndex == 273){
            mTextView.setText(R.string.t273);
            mTextView2.setText(R.string.t274);
        }else if (currIndex == 275){
            mTextView.setText(R.string.t275);
            mTextView2.setText(R.string.t276);
        }else if (currIndex == 277){
            mTextView.setText(R.string.t277);
            mTextView2.setText(R.string.t278);
        }else if (currIndex == 279){
            mTextView.setText(R.string.t279);
            mTextView2.setText(R.string.t280);
        }else if (currIndex == 281){
            mTextView.setText(R.string.t281);
            mTextView2.setText(R.string.t282);
        }else if (currIndex == 283){
            mTextView.setText(R.string.t283);
            mTextView2.setText(R.string.t284);
        }else if (currIndex == 285){
            mTextView.setText(R.string.t285);
            mTextView2.setText(R.string.t286);
        }else if (currIndex == 287){
            mTextView.setText(R.string.t287);
            mTextView2.setText(R.string.t288);
        }else if (currIndex == 289){
            mTextView.setText(R.string.t289);
            mTextView2.setText(R.string.t290);
        }else if (currIndex == 291){
            mTextView.setText(R.string.t291);
            mTextView2.setText(R.string.t292);
        }else if (currIndex == 293){
            mTextView.setText(R.string.t293);
            mTextView2.setText(R.string.t294);
        }else if (currIndex == 295){
            mTextView.setText(R.string.t295);
            mTextView2.setText(R.string.t296);
        }else if (currIndex == 297){
            mTextView.setText(R.string.t297);
            mTextView2.setText(R.string.t298);
        }else if (currIndex == 299){
            mTextView.setText(R.string.t299);
            mTextView2.setText(R.string.t300);
        }else if (currIndex == 301){
            // The int overload of setText treats its argument as a resource id and looks the
            // string up in the view's current resources. The text shown therefore follows the
            // device configuration when alternative strings exist for these ids, and an id with no
            // resource throws Resources.NotFoundException.
            mTextView.setText(R.string.t301);
            mTextView2.setText(R.string.t302);
        }else if (currIndex == 303){
            mTextView.setText(R.string.t303);
            mTextView2.setText(R.string.t304);
        }else if (currIndex == 305){
            mTextView.setText(R.string.t305);
            mTextView2.setText(R.string.t306);
        }else if (currIndex == 307){
            mTextView.setText(R.string.t307);
            mTextView2.setText(R.string.t308);
        }else if (currIndex == 309){
            mTextView.setText(R.string.t309);
            mTextView2.setText(R.string.t310);
        }else if (currIndex == 311){
            mTextView.setText(R.string.t311);
            mTextView2.setText(R.string.t312);
        }else if (currIndex == 313){
            mTextView.setText(R.string.t313);
            mTextView2.setText(R.string.t314);
        }else if (currIndex == 315){
            mTextView.setText(R.string.t315);
            mTextView2.setText(R.string.t316);
        }else if (currIndex == 317){
            mTextView.setText(R.string.t317);
            mTextView2.setText(R.string.t318);
        }else if (currIndex == 319){
            mTextView.setText(R.string.t319);
            mTextView2.setText(R.string.t320);
        }else if (currIndex == 321){
            mTextView.setText(R.string.t321);
            mTextView2.setText(R.string.t322);
        }else if (currIndex == 323){
            mTextView.setText(R.string.t323);
            mTextView2.setText(R.string.t324);
        }else if (currIndex == 325){
            mTextView.setText(R.string.t325);
            mTextView2.setText(R.string.t326);
        }else if (currIndex == 327){
            mTextView.setText(R.string.t327);
            mTextView2.setText(R.string.t328);
        }else if (currIndex == 329){
            mTextView.setText(R.string.t329);
            mTextView2.setText(R.string.t330);
        }else if (currIndex == 331){
            mTextView.setText(R.string.t331);
            mTextView2.setText(R.string.t332);
        }else if (currIndex == 333){
            mTextView.setText(R.string.t333);
            mTextView2.setText(R.string.t334);
        }else if (currIndex == 335){
            mTextView.setText(R.string.t335);
            mTextView2.setText(R.string.t336);
        }else if (currIndex == 337){
            mTextView.setText(R.string.t337);
            mTextView2.setText(R.string.t338);
        }else if (currIndex == 339){
            mTextView.setText(R.string.t339);
            mTextView2.setText(R.string.t340);
        }else if (currIndex == 341){
            mTextView.setText(R.string.t341);
            mTextView2.setText(R.string.t342);
        }else if (currIndex == 343){
            mTextView.setText(R.string.t343);
            mTextView2.setText(R.string.t344);
        }else if (currIndex == 345){
            mTextView.setText(R.string.t345);
            mTextView2.setText(R.string.t346);
        }else if (currIndex == 347){
            mTextView.setText(R.string.t347);
            mTextView2.setText(R.string.t348);
        }else if (currIndex == 349){
            mTextView.setText(R.string.t349);
            mTextView2.setText(R.string.t350);
        }else if (currIndex == 351){
            mTextView.setText(R.string.t351);
            mTextView2.setText(R.string.t352);
        }else if (currIndex == 353){
            mTextView.setText(R.string.t353);
            mTextView2.setText(R.string.t354);
        }else if (currIndex == 355){
            mTextView.setText(R.string.t355);
            mTextView2.setText(R.string.t356);
        }else if (currIndex == 357){
            mTextView.setText(R.string.t357);
            mTextView2.setText(R.string.t358);
        }else if (currIndex == 359){
            mTextView.setText(R.string.t359);
            mTextView2.setText(R.string.t360);
        }else if (currIndex == 361){
            mTextView.setText(R.string.t361);
            mTextView2.setText(R.string.t362);
        }else if (currIndex == 363){
            mTextView.setText(R.string.t363);
            mTextView2.setText(R.string.t364);
        }else if (currIndex == 365){
            mTextView.setText(R.string.t365);
            mTextView2.setText(R.string.t366);
        }else if (currIndex == 367){
            mTextView.setText(R.string.t367);
            mTextView2.setText(R.string.t368);
        }else if (currIndex == 369){
            mTextView.setText(R.string.t369);
            mTextView2.setText(R.string.t370);
        }else if (currIndex == 371){
            mTextView.setText(R.string.t371);
            mTextView2.setText(R.string.t372);
        }else if (currIndex == 373){
            mTextView.setText(R.string.t373);
            mTextView2.setText(R.string.t374);
        }else if (currIndex == 375){
            mTextView.setText(R.string.t375);
            mTextView2.setText(R.string.t376);
        }else if (currIndex == 377){
            mTextView.setText(R.string.t377);
            mTextView2.setText(R.string.t378);
        }else if (currIndex == 379){
            // Index 379 is pair 190, exactly half of the 380 pairs. The remaining 190 branches
            // hold the indices 381 to 759.
            mTextView.setText(R.string.t379);
            mTextView2.setText(R.string.t380);
        }else if (currIndex == 381){
            mTextView.setText(R.string.t381);
            mTextView2.setText(R.string.t382);
        }else if (currIndex == 383){
            mTextView.setText(R.string.t383);
            mTextView2.setText(R.string.t384);
        }else if (currIndex == 385){
            mTextView.setText(R.string.t385);
            mTextView2.setText(R.string.t386);
        }else if (currIndex == 387){
            mTextView.setText(R.string.t387);
            mTextView2.setText(R.string.t388);
        }else if (currIndex == 389){
            mTextView.setText(R.string.t389);
            mTextView2.setText(R.string.t390);
        }else if (currIndex == 391){
            mTextView.setText(R.string.t391);
            mTextView2.setText(R.string.t392);
        }else if (currIndex == 393){
            mTextView.setText(R.string.t393);
            mTextView2.setText(R.string.t394);
        }else if (currIndex == 395){
            mTextView.setText(R.string.t395);
            mTextView2.setText(R.string.t396);
        }else if (currIndex == 397){
            mTextView.setText(R.string.t397);
            mTextView2.setText(R.string.t398);
        }else if (currIndex == 399){
            mTextView.setText(R.string.t399);
            mTextView2.setText(R.string.t400);
        }else if (currIndex == 401){
            mTextView.setText(R.string.t401);
            mTextView2.setText(R.string.t402);
        }else if (currIndex == 403){
            mTextView.setText(R.string.t403);
            mTextView2.setText(R.string.t404);
        }else if (currIndex == 405){
            mTextView.setText(R.string.t405);
            mTextView2.setText(R.string.t406);
        }else if (currIndex == 407){
            mTextView.setText(R.string.t407);
            mTextView2.setText(R.string.t408);
        }else if (currIndex == 409){
            mTextView.setText(R.string.t409);
            mTextView2.setText(R.string.t410);
        }else if (currIndex == 411){
            mTextView.setText(R.string.t411);
            mTextView2.setText(R.string.t412);
        }else if (currIndex == 413){
            mTextView.setText(R.string.t413);
            mTextView2.setText(R.string.t414);
        }else if (currIndex == 415){
            mTextView.setText(R.string.t415);
            mTextView2.setText(R.string.t416);
        }else if (currIndex == 417){
            mTextView.setText(R.string.t417);
            mTextView2.setText(R.string.t418);
        }else if (currIndex == 419){
            mTextView.setText(R.string.t419);
            mTextView2.setText(R.string.t420);
        }else if (currIndex == 421){
            mTextView.setText(R.string.t421);
            mTextView2.setText(R.string.t422);
        }else if (currIndex == 423){
            mTextView.setText(R.string.t423);
            mTextView2.setText(R.string.t424);
        }else if (currIndex == 425){
            mTextView.setText(R.string.t425);
            mTextView2.setText(R.string.t426);
        }else if (currIndex == 427){
            mTextView.setText(R.string.t427);
            mTextView2.setText(R.string.t428);
        }else if (currIndex == 429){
            mTextView.setText(R.string.t429);
            mTextView2.setText(R.string.t430);
        }else if (currIndex == 431){
            mTextView.setText(R.string.t431);
            mTextView2.setText(R.string.t432);
        }else if (currIndex == 433){
            mTextView.setText(R.string.t433);
            mTextView2.setText(R.string.t434);
        }else if (currIndex == 435){
            mTextView.setText(R.string.t435);
            mTextView2.setText(R.string.t436);
        }else if (currIndex == 437){
            mTextView.setText(R.string.t437);
            mTextView2.setText(R.string.t438);
        }else if (currIndex == 439){
            mTextView.setText(R.string.t439);
            mTextView2.setText(R.string.t440);
        }else if (currIndex == 441){
            mTextView.setText(R.string.t441);
            mTextView2.setText(R.string.t442);
        }else if (currIndex == 443){
            mTextView.setText(R.string.t443);
            mTextView2.setText(R.string.t444);
        }else if (currIndex == 445){
            mTextView.setText(R.string.t445);
            mTextView2.setText(R.string.t446);
        }else if (currIndex == 447){
            mTextView.setText(R.string.t447);
            mTextView2.setText(R.string.t448);
        }else if (currIndex == 449){
            mTextView.setText(R.string.t449);
            mTextView2.setText(R.string.t450);
        }else if (currIndex == 451){
            // Any styling tags in the string resources arrive as spans in the CharSequence that
            // setText stores. So the lengths read later by setTextSize count only the visible
            // characters, not the markup.
            mTextView.setText(R.string.t451);
            mTextView2.setText(R.string.t452);
        }else if (currIndex == 453){
            mTextView.setText(R.string.t453);
            mTextView2.setText(R.string.t454);
        }else if (currIndex == 455){
            mTextView.setText(R.string.t455);
            mTextView2.setText(R.string.t456);
        }else if (currIndex == 457){
            mTextView.setText(R.string.t457);
            mTextView2.setText(R.string.t458);
        }else if (currIndex == 459){
            mTextView.setText(R.string.t459);
            mTextView2.setText(R.string.t460);
        }else if (currIndex == 461){
            mTextView.setText(R.string.t461);
            mTextView2.setText(R.string.t462);
        }else if (currIndex == 463){
            mTextView.setText(R.string.t463);
            mTextView2.setText(R.string.t464);
        }else if (currIndex == 465){
            mTextView.setText(R.string.t465);
            mTextView2.setText(R.string.t466);
        }else if (currIndex == 467){
            mTextView.setText(R.string.t467);
            mTextView2.setText(R.string.t468);
        }else if (currIndex == 469){
            mTextView.setText(R.string.t469);
            mTextView2.setText(R.string.t470);
        }else if (currIndex == 471){
            mTextView.setText(R.string.t471);
            mTextView2.setText(R.string.t472);
        }else if (currIndex == 473){
            mTextView.setText(R.string.t473);
            mTextView2.setText(R.string.t474);
        }else if (currIndex == 475){
            mTextView.setText(R.string.t475);
            mTextView2.setText(R.string.t476);
        }else if (currIndex == 477){
            mTextView.setText(R.string.t477);
            mTextView2.setText(R.string.t478);
        }else if (currIndex == 479){
            mTextView.setText(R.string.t479);
            mTextView2.setText(R.string.t480);
        }else if (currIndex == 481){
            mTextView.setText(R.string.t481);
            mTextView2.setText(R.string.t482);
        }else if (currIndex == 483){
            mTextView.setText(R.string.t483);
            mTextView2.setText(R.string.t484);
        }else if (currIndex == 485){
            mTextView.setText(R.string.t485);
            mTextView2.setText(R.string.t486);
        }else if (currIndex == 487){
            mTextView.setText(R.string.t487);
            mTextView2.setText(R.string.t488);
        }else if (currIndex == 489){
            mTextView.setText(R.string.t489);
            mTextView2.setText(R.string.t490);
        }else if (currIndex == 491){
            mTextView.setText(R.string.t491);
            mTextView2.setText(R.string.t492);
        }else if (currIndex == 493){
            mTextView.setText(R.string.t493);
            mTextView2.setText(R.string.t494);
        }else if (currIndex == 495){
            mTextView.setText(R.string.t495);
            mTextView2.setText(R.string.t496);
        }else if (currIndex == 497){
            mTextView.setText(R.string.t497);
            mTextView2.setText(R.string.t498);
        }else if (currIndex == 499){
            // This is pair 250, as (499 + 1) / 2 = 250. The two strings set here decide the font
            // size on most screen classes: a combined 420 characters or more drops to the smallest
            // step for that class.
            mTextView.setText(R.string.t499);
            mTextView2.setText(R.string.t500);
        }else if (currIndex == 501){
            mTextView.setText(R.string.t501);
            mTextView2.setText(R.string.t502);
        }else if (currIndex == 503){
            mTextView.setText(R.string.t503);
            mTextView2.setText(R.string.t504);
        }else if (currIndex == 505){
            mTextView.setText(R.string.t505);
            mTextView2.setText(R.string.t506);
        }else if (currIndex == 507){
            mTextView.setText(R.string.t507);
            mTextView2.setText(R.string.t508);
        }else if (currIndex == 509){
            mTextView.setText(R.string.t509);
            mTextView2.setText(R.string.t510);
        }else if (currIndex == 511){
            mTextView.setText(R.string.t511);
            mTextView2.setText(R.string.t512);
        }else if (currIndex == 513){
            mTextView.setText(R.string.t513);
            mTextView2.setText(R.string.t514);
        }else if (currIndex == 515){
            mTextView.setText(R.string.t515);
            mTextView2.setText(R.string.t516);
        }else if (currIndex == 517){
            mTextView.setText(R.string.t517);
            mTextView2.setText(R.string.t518);
        }else if (currIndex == 519){
            mTextView.setText(R.string.t519);
            mTextView2.setText(R.string.t520);
        }else if (currIndex == 521){
            mTextView.setText(R.string.t521);
            mTextView2.setText(R.string.t522);
        }else if (currIndex == 523){
            mTextView.setText(R.string.t523);
            mTextView2.setText(R.string.t524);
        }else if (currIndex == 525){
            mTextView.setText(R.string.t525);
            mTextView2.setText(R.string.t526);
        }else if (currIndex == 527){
            mTextView.setText(R.string.t527);
            mTextView2.setText(R.string.t528);
        }else if (currIndex == 529){
            mTextView.setText(R.string.t529);
            mTextView2.setText(R.string.t530);
        }else if (currIndex == 531){
            mTextView.setText(R.string.t531);
            mTextView2.setText(R.string.t532);
        }else if (currIndex == 533){
            mTextView.setText(R.string.t533);
            mTextView2.setText(R.string.t534);
        }else if (currIndex == 535){
            mTextView.setText(R.string.t535);
            mTextView2.setText(R.string.t536);
        }else if (currIndex == 537){
            mTextView.setText(R.string.t537);
            mTextView2.setText(R.string.t538);
        }else if (currIndex == 539){
            mTextView.setText(R.string.t539);
            mTextView2.setText(R.string.t540);
        }else if (currIndex == 541){
            mTextView.setText(R.string.t541);
            mTextView2.setText(R.string.t542);
        }else if (currIndex == 543){
            mTextView.setText(R.string.t543);
            mTextView2.setText(R.string.t544);
        }else if (currIndex == 545){
            mTextView.setText(R.string.t545);
            mTextView2.setText(R.string.t546);
        }else if (currIndex == 547){
            mTextView.setText(R.string.t547);
            mTextView2.setText(R.string.t548);
        }else if (currIndex == 549){
            mTextView.setText(R.string.t549);
            mTextView2.setText(R.string.t550);
        }else if (currIndex == 551){
            // This is pair 276. Index 552, one above, is even and matches nothing, so passing it
            // instead of 553 leaves this same pair on screen and only reapplies setTextSize to
            // unchanged text.
            mTextView.setText(R.string.t551);
            mTextView2.setText(R.string.t552);
        }else if (currIndex == 553){
            mTextView.setText(R.string.t553);
            mTextView2.setText(R.string.t554);
        }else if (currIndex == 555){
            mTextView.setText(R.string.t555);
            mTextView2.setText(R.string.t556);
        }else if (currIndex == 557){
            mTextView.setText(R.string.t557);
            mTextView2.setText(R.string.t558);
        }else if (currIndex == 559){
            mTextView.setText(R.string.t559);
            mTextView2.setText(R.string.t560);
        }else if (currIndex == 561){
            mTextView.setText(R.string.t561);
            mTextView2.setText(R.string.t562);
        }else if (currIndex == 563){
            mTextView.setText(R.string.t563);
            mTextView2.setText(R.string.t564);
        }else if (currIndex == 565){
            mTextView.setText(R.string.t565);
            mTextView2.setText(R.string.t566);
        }else if (currIndex == 567){
            mTextView.setText(R.string.t567);
            mTextView2.setText(R.string.t568);
        }else if (currIndex == 569){
            mTextView.setText(R.string.t569);
            mTextView2.setText(R.string.t570);
        }else if (currIndex == 571){
            mTextView.setText(R.string.t571);
            mTextView2.setText(R.string.t572);
        }else if (currIndex == 573){
            mTextView.setText(R.string.t573);
            mTextView2.setText(R.string.t574);
        }else if (currIndex == 575){
            mTextView.setText(R.string.t575);
            mTextView2.setText(R.string.t576);
        }else if (currIndex == 577){
            mTextView.setText(R.string.t577);
            mTextView2.setText(R.string.t578);
        }else if (currIndex == 579){
            mTextView.setText(R.string.t579);
            mTextView2.setText(R.string.t580);
        }else if (currIndex == 581){
            mTextView.setText(R.string.t581);
            mTextView2.setText(R.string.t582);
        }else if (currIndex == 583){
            mTextView.setText(R.string.t583);
            mTextView2.setText(R.string.t584);
        }else if (currIndex == 585){
            mTextView.setText(R.string.t585);
            mTextView2.setText(R.string.t586);
        }else if (currIndex == 587){
            mTextView.setText(R.string.t587);
            mTextView2.setText(R.string.t588);
        }else if (currIndex == 589){
            mTextView.setText(R.string.t589);
            mTextView2.setText(R.string.t590);
        }else if (currIndex == 591){
            mTextView.setText(R.string.t591);
            mTextView2.setText(R.string.t592);
        }else if (currIndex == 593){
            mTextView.setText(R.string.t593);
            mTextView2.setText(R.string.t594);
        }else if (currIndex == 595){
            mTextView.setText(R.string.t595);
            mTextView2.setText(R.string.t596);
        }else if (currIndex == 597){
            mTextView.setText(R.string.t597);
            mTextView2.setText(R.string.t598);
        }else if (currIndex == 599){
            // setText replaces the whole contents of each view, so nothing of the previous pair
            // remains. The font size chosen for the previous pair stays in effect until
            // setTextSize runs after the chain.
            mTextView.setText(R.string.t599);
            mTextView2.setText(R.string.t600);
        }else if (currIndex == 601){
            mTextView.setText(R.string.t601);
            mTextView2.setText(R.string.t602);
        }else if (currIndex == 603){
            mTextView.setText(R.string.t603);
            mTextView2.setText(R.string.t604);
        }else if (currIndex == 605){
            mTextView.setText(R.string.t605);
            mTextView2.setText(R.string.t606);
        }else if (currIndex == 607){
            mTextView.setText(R.string.t607);
            mTextView2.setText(R.string.t608);
        }else if (currIndex == 609){
            mTextView.setText(R.string.t609);
            mTextView2.setText(R.string.t610);
        }else if (currIndex == 611){
            mTextView.setText(R.string.t611);
            mTextView2.setText(R.string.t612);
        }else if (currIndex == 613){
            mTextView.setText(R.string.t613);
            mTextView2.setText(R.string.t614);
        }else if (currIndex == 615){
            mTextView.setText(R.string.t615);
            mTextView2.setText(R.string.t616);
        }else if (currIndex == 617){
            mTextView.setText(R.string.t617);
            mTextView2.setText(R.string.t618);
        }else if (currIndex == 619){
            mTextView.setText(R.string.t619);
            mTextView2.setText(R.string.t620);
        }else if (currIndex == 621){
            mTextView.setText(R.string.t621);
            mTextView2.setText(R.string.t622);
        }else if (currIndex == 623){
            mTextView.setText(R.string.t623);
            mTextView2.setText(R.string.t624);
        }else if (currIndex == 625){
            mTextView.setText(R.string.t625);
            mTextView2.setText(R.string.t626);
        }else if (currIndex == 627){
            mTextView.setText(R.string.t627);
            mTextView2.setText(R.string.t628);
        }else if (currIndex == 629){
            mTextView.setText(R.string.t629);
            mTextView2.setText(R.string.t630);
        }else if (currIndex == 631){
            mTextView.setText(R.string.t631);
            mTextView2.setText(R.string.t632);
        }else if (currIndex == 633){
            mTextView.setText(R.string.t633);
            mTextView2.setText(R.string.t634);
        }else if (currIndex == 635){
            mTextView.setText(R.string.t635);
            mTextView2.setText(R.string.t636);
        }else if (currIndex == 637){
            mTextView.setText(R.string.t637);
            mTextView2.setText(R.string.t638);
        }else if (currIndex == 639){
            mTextView.setText(R.string.t639);
            mTextView2.setText(R.string.t640);
        }else if (currIndex == 641){
            mTextView.setText(R.string.t641);
            mTextView2.setText(R.string.t642);
        }else if (currIndex == 643){
            mTextView.setText(R.string.t643);
            mTextView2.setText(R.string.t644);
        }else if (currIndex == 645){
            mTextView.setText(R.string.t645);
            mTextView2.setText(R.string.t646);
        }else if (currIndex == 647){
            mTextView.setText(R.string.t647);
            mTextView2.setText(R.string.t648);
        }else if (currIndex == 649){
            mTextView.setText(R.string.t649);
            mTextView2.setText(R.string.t650);
        }else if (currIndex == 651){
            // The layout passed in is not touched by any branch. Whether it stays shown depends
            // only on the combined length of the texts set here: more than 330 characters hides
            // it.
            mTextView.setText(R.string.t651);
            mTextView2.setText(R.string.t652);
        }else if (currIndex == 653){
            mTextView.setText(R.string.t653);
            mTextView2.setText(R.string.t654);
        }else if (currIndex == 655){
            mTextView.setText(R.string.t655);
            mTextView2.setText(R.string.t656);
        }else if (currIndex == 657){
            mTextView.setText(R.string.t657);
            mTextView2.setText(R.string.t658);
        }else if (currIndex == 659){
            mTextView.setText(R.string.t659);
            mTextView2.setText(R.string.t660);
        }else if (currIndex == 661){
            mTextView.setText(R.string.t661);
            mTextView2.setText(R.string.t662);
        }else if (currIndex == 663){
            mTextView.setText(R.string.t663);
            mTextView2.setText(R.string.t664);
        }else if (currIndex == 665){
            mTextView.setText(R.string.t665);
            mTextView2.setText(R.string.t666);
        }else if (currIndex == 667){
            mTextView.setText(R.string.t667);
            mTextView2.setText(R.string.t668);
        }else if (currIndex == 669){
            mTextView.setText(R.string.t669);
            mTextView2.setText(R.string.t670);
        }else if (currIndex == 671){
            mTextView.setText(R.string.t671);
            mTextView2.setText(R.string.t672);
        }else if (currIndex == 673){
            mTextView.setText(R.string.t673);
            mTextView2.setText(R.string.t674);
        }else if (currIndex == 675){
            mTextView.setText(R.string.t675);
            mTextView2.setText(R.string.t676);
        }else if (currIndex == 677){
            mTextView.setText(R.string.t677);
            mTextView2.setText(R.string.t678);
        }else if (currIndex == 679){
            mTextView.setText(R.string.t679);
            mTextView2.setText(R.string.t680);
        }else if (currIndex == 681){
            mTextView.setText(R.string.t681);
            mTextView2.setText(R.string.t682);
        }else if (currIndex == 683){
            mTextView.setText(R.string.t683);
            mTextView2.setText(R.string.t684);
        }else if (currIndex == 685){
            mTextView.setText(R.string.t685);
            mTextView2.setText(R.string.t686);
        }else if (currIndex == 687){
            mTextView.setText(R.string.t687);
            mTextView2.setText(R.string.t688);
        }else if (currIndex == 689){
            mTextView.setText(R.string.t689);
            mTextView2.setText(R.string.t690);
        }else if (currIndex == 691){
            mTextView.setText(R.string.t691);
            mTextView2.setText(R.string.t692);
        }else if (currIndex == 693){
            mTextView.setText(R.string.t693);
            mTextView2.setText(R.string.t694);
        }else if (currIndex == 695){
            mTextView.setText(R.string.t695);
            mTextView2.setText(R.string.t696);
        }else if (currIndex == 697){
            mTextView.setText(R.string.t697);
            mTextView2.setText(R.string.t698);
        }else if (currIndex == 699){
            mTextView.setText(R.string.t699);
            mTextView2.setText(R.string.t700);
        }else if (currIndex == 701){
            // An index from 701 to 759 must still be odd. Values like 702 or 760 lie inside the id
            // range but match no branch, because the chain only tests the first view's ids.
            mTextView.setText(R.string.t701);
            mTextView2.setText(R.string.t702);
        }else if (currIndex == 703){
            mTextView.setText(R.string.t703);
            mTextView2.setText(R.string.t704);
        }else if (currIndex == 705){
            mTextView.setText(R.string.t705);
            mTextView2.setText(R.string.t706);
        }else if (currIndex == 707){
            mTextView.setText(R.string.t707);
            mTextView2.setText(R.string.t708);
        }else if (currIndex == 709){
            mTextView.setText(R.string.t709);
            mTextView2.setText(R.string.t710);
        }else if (currIndex == 711){
            mTextView.setText(R.string.t711);
            mTextView2.setText(R.string.t712);
        }else if (currIndex == 713){
            mTextView.setText(R.string.t713);
            mTextView2.setText(R.string.t714);
        }else if (currIndex == 715){
            mTextView.setText(R.string.t715);
            mTextView2.setText(R.string.t716);
        }else if (currIndex == 717){
            mTextView.setText(R.string.t717);
            mTextView2.setText(R.string.t718);
        }else if (currIndex == 719){
            mTextView.setText(R.string.t719);
            mTextView2.setText(R.string.t720);
        }else if (currIndex == 721){
            mTextView.setText(R.string.t721);
            mTextView2.setText(R.string.t722);
        }else if (currIndex == 723){
            mTextView.setText(R.string.t723);
            mTextView2.setText(R.string.t724);
        }else if (currIndex == 725){
            mTextView.setText(R.string.t725);
            mTextView2.setText(R.string.t726);
        }else if (currIndex == 727){
            mTextView.setText(R.string.t727);
            mTextView2.setText(R.string.t728);
        }else if (currIndex == 729){
            mTextView.setText(R.string.t729);
            mTextView2.setText(R.string.t730);
        }else if (currIndex == 731){
            mTextView.setText(R.string.t731);
            mTextView2.setText(R.string.t732);
        }else if (currIndex == 733){
            mTextView.setText(R.string.t733);
            mTextView2.setText(R.string.t734);
        }else if (currIndex == 735){
            mTextView.setText(R.string.t735);
            mTextView2.setText(R.string.t736);
        }else if (currIndex == 737){
            mTextView.setText(R.string.t737);
            mTextView2.setText(R.string.t738);
        }else if (currIndex == 739){
            mTextView.setText(R.string.t739);
            mTextView2.setText(R.string.t740);
        }else if (currIndex == 741){
            mTextView.setText(R.string.t741);
            mTextView2.setText(R.string.t742);
        }else if (currIndex == 743){
            mTextView.setText(R.string.t743);
            mTextView2.setText(R.string.t744);
        }else if (currIndex == 745){
            mTextView.setText(R.string.t745);
            mTextView2.setText(R.string.t746);
        }else if (currIndex == 747){
            mTextView.setText(R.string.t747);
            mTextView2.setText(R.string.t748);
        }else if (currIndex == 749){
            mTextView.setText(R.string.t749);
            mTextView2.setText(R.string.t750);
        }else if (currIndex == 751){
            mTextView.setText(R.string.t751);
            mTextView2.setText(R.string.t752);
        }else if (currIndex == 753){
            mTextView.setText(R.string.t753);
            mTextView2.setText(R.string.t754);
        }else if (currIndex == 755){
            mTextView.setText(R.string.t755);
            mTextView2.setText(R.string.t756);
        }else if (currIndex == 757){
            // This is pair 379, the next to last. Stepping forward by two from index 757 reaches
            // 759, the last index that matches anything.
            mTextView.setText(R.string.t757);
            mTextView2.setText(R.string.t758);
        }else if (currIndex == 759){
            // Index 759 equals MAX_HINTS and is pair 380, the last one. An index of 761 or more
            // reaches the end of the chain with no match.
            mTextView.setText(R.string.t759);
            // The second view always receives the even id. Here that id, 760, is also the total
            // number of ids the chain can show, twice the 380 pairs.
            mTextView2.setText(R.string.t760);
        }

        // This call runs on every path, including when no branch matched, so the layout and font
        // always reflect the text the views hold now. Calling it before the chain would measure
        // the previous pair instead.
        setTextSize(mTextView, mTextView2, homeLayout, act); //adjust the text size to the screen and text length
    }

    /**
     * Measures the two views' current text and derives two settings from it: the visibility of
     * homeLayout and one font size shared by both views. It is package-private and static, so
     * other code in this package can call it alone after changing the text some other way. The act
     * argument is used only by the tablet test.
     */
    static void setTextSize(TextView mTextView, TextView mTextView2, RelativeLayout homeLayout, Activity act){
		
		// Both texts are counted together, so one long tip beside a short one is treated like two
		// medium ones. For example, 300 plus 60 gives 360, which lands in the middle size step on
		// every length-based screen class.
		int textLength = mTextView.getText().length() + mTextView2.getText().length();
		
		// The limit is strict: a total of exactly 330 keeps the layout visible and 331 hides it.
		// Because it sits below the 350 and 420 size steps, totals from 331 to 349 hide the layout
		// yet keep the largest length-based font for that screen class.
		if(textLength > 330){ //hide the house ads when the tips are long
			// GONE rather than INVISIBLE takes the layout out of measurement, so its space goes to
			// the other views instead of being left empty.
			homeLayout.setVisibility(View.GONE);
		}else{
			// The same layout object is passed in on every call, so after a long pair has hidden
			// it, a shorter pair has to show it again. Without this branch it would stay hidden
			// for every later pair.
			homeLayout.setVisibility(View.VISIBLE);
		}
		
        // The screen tests run in a fixed order and only the first that returns true applies, so
        // if two tests could both pass, the earlier one here decides. If none passes, neither
        // view's size is changed and the size from before remains.
        if (GlobalPreferences.QVGA()) {
			// Cut points are checked from the largest down, so each total falls into exactly one
			// step. A total of 450 is caught by the 420 test and never reaches the 350 test.
			if (textLength >= 420) {
				// setTextSize with a plain float uses scaled pixels, so the user's font scale
				// setting also enlarges or shrinks this value. 11 is the smallest size anywhere in
				// this method.
				mTextView.setTextSize(11);
				mTextView2.setTextSize(11);
			} else if (textLength >= 350) {
				// A total of exactly 350 lands here because the test is >=, while 349 drops
				// through to the last branch and gets 13.
				mTextView.setTextSize(12);
				mTextView2.setTextSize(12);
			} else {
				// A total below 350 on this class, for example 200, gets 13, two points above the
				// 11 used from 420 on.
				mTextView.setTextSize(13);
				mTextView2.setTextSize(13);
			}
		} else if (GlobalPreferences.HVGA()) {
			// This class uses the same 420 and 350 cut points as the first but each size is one
			// point larger. A total of 430 therefore shows at 12 here, against 11 there.
			if (textLength >= 420) {
				mTextView.setTextSize(12);
				mTextView2.setTextSize(12);
			} else if (textLength >= 350) {
				mTextView.setTextSize(13);
				mTextView2.setTextSize(13);
			} else {
				// Below 350 both views get 14 on this class. Combined with the 330 limit above,
				// totals from 331 to 349 show at 14 while the layout is hidden.
				mTextView.setTextSize(14);
				mTextView2.setTextSize(14);
			}
		} else if (GlobalPreferences.WQVGA()) {
			// Worked example for this class: a total of 380 fails the 420 test, passes the 350
			// test, and both views get 15.
			if (textLength >= 420) {
				mTextView.setTextSize(14);
				mTextView2.setTextSize(14);
			} else if (textLength >= 350) {
				mTextView.setTextSize(15);
				mTextView2.setTextSize(15);
			} else {
				mTextView.setTextSize(16);
				mTextView2.setTextSize(16);
			}
		} else if (GlobalPreferences.WVGA()) {
			// Here the middle and bottom steps differ by two points, 16 to 18, rather than one. So
			// the change from 349 to 350 characters shrinks the text more than it does in the
			// classes above.
			if (textLength >= 420) {
				mTextView.setTextSize(15);
				mTextView2.setTextSize(15);
			} else if (textLength >= 350) {
				mTextView.setTextSize(16);
				mTextView2.setTextSize(16);
			} else {
				// A total under 350, for example 120, ends here at 18. That is the largest
				// length-based size except in the four-step class below.
				mTextView.setTextSize(18);
				mTextView2.setTextSize(18);
			}
		} else if (GlobalPreferences.TABLET(act)) {
			// Tablets get 27 whatever the length, so even a total over 420 is not reduced. The
			// layout visibility still follows length, because it was set before this chain of
			// screen tests.
			mTextView.setTextSize(27);
			mTextView2.setTextSize(27);
		} else if (GlobalPreferences.GalaxyOrHigher()) {
			// This is the only class with a fourth step: totals from 280 to 349 get 18 and totals
			// below 280 get 19, while the 350 and 420 cut points mean the same as elsewhere.
			if (textLength >= 420) {
				mTextView.setTextSize(16);
				mTextView2.setTextSize(16);
			} else if (textLength >= 350) {
				mTextView.setTextSize(17);
				mTextView2.setTextSize(17);
			} else if (textLength >= 280) {
				// Example: a total of 300 fails the 420 and 350 tests but passes 280, giving 18.
				// The same text keeps the layout shown, since 300 is not over 330.
				mTextView.setTextSize(18);
				mTextView2.setTextSize(18);
			} else {
				// Under 280 characters, say 150, both views use 19, the largest length-based size
				// in the method. Only the tablet's fixed 27 is larger.
				mTextView.setTextSize(19);
				mTextView2.setTextSize(19);
			}
		}
	}
}
