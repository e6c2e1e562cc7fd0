/*
 * Groups ten small immutable value holders whose public final fields are set once in their
 * constructors. Two helpers go with them: one returns a fixed primary color, and one opens a URL
 * in the web view activity with an optional title.
 */
package app.update;

import android.graphics.Color;

import app.abtest.debug.BaseActivity;
import com.drarivia.sdk.careui.views.WebViewActivity;

public class Styles {

    public static class RgbColor {
        public final int red,green,blue;
        public RgbColor(int r,int g,int b){red=r;green=g;blue=b;}
    }

    public static class Grid {
        public final int rows,columns;
        public Grid(int r,int c){rows=r;columns=c;}
    }

    public static class Card {
        public final String title,subtitle;
        /**
         * These hold resource ids as plain ints; nothing is resolved here.
         */
        public final int iconRes,colorRes;
        public Card(String t,String s,int i,int c){
            title=t; subtitle=s; iconRes=i; colorRes=c;
        }
    }

    public static class Point {
        public final int x,y;
        public Point(int px,int py){x=px;y=py;}
    }

    /**
     * Edges are stored exactly as given, and nothing checks that left is at most right or that top
     * is at most bottom.
     */
    public static class Rect {
        public final int left,top,right,bottom;
        public Rect(int l,int t,int r,int b){
            left=l; top=t; right=r; bottom=b;
        }
    }

    public static class Pair {
        public final String label,key;
        public Pair(String l,String k){label=l;key=k;}
    }

    public static class Badge {
        public final int count;
        public Badge(int c){count=c;}
    }

    public static class Dimensions {
        public final int width,height;
        public Dimensions(int w,int h){width=w;height=h;}
    }

    public static class Id {
        public final int value;
        public Id(int v){value=v;}
    }

    public static class Flag {
        public final boolean enabled;
        public Flag(boolean e){enabled=e;}
    }

    public int getPrimaryColor(){
        // Color.parseColor turns a six-digit #RRGGBB string into an opaque ARGB int with alpha
        // 0xFF.
        int primary=Color.parseColor("#7DEAD7");
        return primary;
    }

    /** Opens the page at url in the app's web view, titled by string titleRes (0: none). */
    public void showStyledItem(BaseActivity activity,String url,int titleRes,boolean fullscreen){
        WebViewActivity.startWithTitleString(activity, url, titleRes == 0 ? null : activity.getString(titleRes), fullscreen);
    }

}
