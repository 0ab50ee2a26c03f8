/*
 * Static app settings: union key, splash ad seconds, app title and description.
 */
package demo;

public final class Constants  {

    //区域-联运
    static String UNION_KEY = "YOUR_UNION_KEY";
    static int SPLASH_AD_TIME = 3;
    static String APP_TITLE = "士兵乱斗";
    static String APP_DESC = "娱乐休闲首选游戏";

}
