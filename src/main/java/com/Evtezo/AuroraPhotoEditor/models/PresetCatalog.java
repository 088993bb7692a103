/*
 * Builds the catalogs of overlay groups, canvas sizes, aspect ratios and background presets once
 * per process, and hands them out through a single eagerly created instance. Creating that
 * instance runs every field initializer in textual order. Those initializers read localized labels
 * through AuroraApp.getAppContext() and load Overlay and the template classes, so the app context
 * must be available before the first use of this class. Because the instance is built during class
 * initialization, the JVM creates it exactly once, even when the first calls come from several
 * threads at the same time.
 */
package com.Evtezo.AuroraPhotoEditor.models;

import com.Evtezo.AuroraPhotoEditor.AuroraApp;
import com.Evtezo.AuroraPhotoEditor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PresetCatalog {

    /**
     * Created when the class initializes, not lazily in getInstance. An exception thrown here,
     * such as one from a null context, surfaces as an initialization error on the first use of the
     * class.
     */
    private static final PresetCatalog instance = new PresetCatalog();

    /**
     * Unlike the static Overlay lists, these instance lists have no None entry, so index 0 is
     * pattern1. Each holds ten entries, and each drawable is its own thumbnail.
     */
    public ArrayList<Overlay> patterns = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.pattern1,"HA1"),
            new Overlay(R.drawable.pattern2,"HA1"),new Overlay(R.drawable.pattern3,"HA1"),
            new Overlay(R.drawable.pattern4,"HA1"),new Overlay(R.drawable.pattern5,"HA1"),
            new Overlay(R.drawable.pattern6,"HA1"),new Overlay(R.drawable.pattern7,"HA1"),
            new Overlay(R.drawable.pattern8,"HA1"),new Overlay(R.drawable.pattern9,"HA1"),
            new Overlay(R.drawable.pattern10,"HA1") ));

    public ArrayList<Overlay> thanksgivingOverlays = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.thanksgiving1,"HA1"),
            new Overlay(R.drawable.thanksgiving2,"HA1"),new Overlay(R.drawable.thanksgiving3,"HA1"),
            new Overlay(R.drawable.thanksgiving4,"HA1"),new Overlay(R.drawable.thanksgiving5,"HA1"),
            new Overlay(R.drawable.thanksgiving6,"HA1"),new Overlay(R.drawable.thanksgiving7,"HA1"),
            new Overlay(R.drawable.thanksgiving8,"HA1"),new Overlay(R.drawable.thanksgiving9,"HA1"),
            new Overlay(R.drawable.thanksgiving10,"HA1")));

    public ArrayList<Overlay> abstractOverlays = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.abstract1,"HA1"),
            new Overlay(R.drawable.abstract2,"HA1"),new Overlay(R.drawable.abstract3,"HA1"),
            new Overlay(R.drawable.abstract4,"HA1"),new Overlay(R.drawable.abstract5,"HA1"),
            new Overlay(R.drawable.abstract6,"HA1"),new Overlay(R.drawable.abstract7,"HA1"),
            new Overlay(R.drawable.abstract8,"HA1"),new Overlay(R.drawable.abstract9,"HA1"),
            new Overlay(R.drawable.abstract10,"HA1")));

    public ArrayList<Overlay> artisticOverlays = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.artistic1,"HA1"),
            new Overlay(R.drawable.artistic2,"HA1"),new Overlay(R.drawable.artistic3,"HA1"),
            new Overlay(R.drawable.artistic4,"HA1"),new Overlay(R.drawable.artistic5,"HA1"),
            new Overlay(R.drawable.artistic6,"HA1"),new Overlay(R.drawable.artistic7,"HA1"),
            new Overlay(R.drawable.artistic8,"HA1"),new Overlay(R.drawable.artistic9,"HA1"),
            new Overlay(R.drawable.artistic10,"HA1")));

    public ArrayList<Overlay> christmasOverlays = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.christmas1,"HA1"),
            new Overlay(R.drawable.christmas2,"HA1"),new Overlay(R.drawable.christmas3,"HA1"),
            new Overlay(R.drawable.christmas4,"HA1"),new Overlay(R.drawable.christmas5,"HA1"),
            new Overlay(R.drawable.christmas6,"HA1"),new Overlay(R.drawable.christmas7,"HA1"),
            new Overlay(R.drawable.christmas8,"HA1"),new Overlay(R.drawable.christmas9,"HA1"),
            new Overlay(R.drawable.christmas10,"HA1")));

    public ArrayList<Overlay> dotOverlays = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.dot1,"HA1"),
            new Overlay(R.drawable.dot2,"HA1"),new Overlay(R.drawable.dot3,"HA1"),
            new Overlay(R.drawable.dot4,"HA1"),new Overlay(R.drawable.dot5,"HA1"),
            new Overlay(R.drawable.dot6,"HA1"),new Overlay(R.drawable.dot7,"HA1"),
            new Overlay(R.drawable.dot8,"HA1"),new Overlay(R.drawable.dot9,"HA1"),
            new Overlay(R.drawable.dot10,"HA1")));
    public ArrayList<Overlay> emojiOverlays = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.emojiz1,"HA1"),
            new Overlay(R.drawable.emojiz2,"HA1"),new Overlay(R.drawable.emojiz3,"HA1"),
            new Overlay(R.drawable.emojiz4,"HA1"),new Overlay(R.drawable.emojiz5,"HA1"),
            new Overlay(R.drawable.emojiz6,"HA1"),new Overlay(R.drawable.emojiz7,"HA1"),
            new Overlay(R.drawable.emojiz8,"HA1"),new Overlay(R.drawable.emojiz9,"HA1"),
            new Overlay(R.drawable.emojiz10,"HA1")));

    public ArrayList<Overlay> halloweenOverlays = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.halloweenn1,"HA1"),
            new Overlay(R.drawable.halloweenn2,"HA1"),new Overlay(R.drawable.halloweenn3,"HA1"),
            new Overlay(R.drawable.halloweenn4,"HA1"),new Overlay(R.drawable.halloweenn5,"HA1"),
            new Overlay(R.drawable.halloweenn6,"HA1"),new Overlay(R.drawable.halloweenn7,"HA1"),
            new Overlay(R.drawable.halloweenn8,"HA1"),new Overlay(R.drawable.halloweenn9,"HA1"),
            new Overlay(R.drawable.halloweenn10,"HA1") ));


    public ArrayList<Overlay> lovelyOverlays = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.lovely1,"HA1"),
            new Overlay(R.drawable.lovely2,"HA1"),new Overlay(R.drawable.lovely3,"HA1"),
            new Overlay(R.drawable.lovely4,"HA1"),new Overlay(R.drawable.lovely5,"HA1"),
            new Overlay(R.drawable.lovely6,"HA1"),new Overlay(R.drawable.lovely7,"HA1"),
            new Overlay(R.drawable.lovely8,"HA1"),new Overlay(R.drawable.lovely9,"HA1"),
            new Overlay(R.drawable.lovely10,"HA1")));

    public ArrayList<Overlay> memphisOverlays = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.memphis1,"HA1"),
            new Overlay(R.drawable.memphis2,"HA1"),new Overlay(R.drawable.memphis3,"HA1"),
            new Overlay(R.drawable.memphis4,"HA1"),new Overlay(R.drawable.memphis5,"HA1"),
            new Overlay(R.drawable.memphis6,"HA1"),new Overlay(R.drawable.memphis7,"HA1"),
            new Overlay(R.drawable.memphis8,"HA1"),new Overlay(R.drawable.memphis9,"HA1"),
            new Overlay(R.drawable.memphis10,"HA1")));






    /**
     * Overlays g1 to g10, built like the lists above.
     */
    public ArrayList<Overlay> extras = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.g1,"HA1"),
            new Overlay(R.drawable.g2,"HA1"),new Overlay(R.drawable.g3,"HA1"),
            new Overlay(R.drawable.g4,"HA1"),new Overlay(R.drawable.g5,"HA1"),
            new Overlay(R.drawable.g6,"HA1"),new Overlay(R.drawable.g7,"HA1"),
            new Overlay(R.drawable.g8,"HA1"),new Overlay(R.drawable.g9,"HA1"),
            new Overlay(R.drawable.g10,"HA1") ));


    /**
     * Canvas size groups, each pairing a label with a template list from another class. The 4:3
     * and 3:4 labels are literal strings, not resources, so they read the same in every locale.
     */
    public FilterCategory[] socialSizes = {
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.insta_square), InstagramFormats.squareTemplates),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.story), SocialFormats.storyTemplates),
            new FilterCategory("4:3", StandardFormats.landscapeTemplates),
            new FilterCategory("3:4", InstagramFormats.portraitTemplates),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.fb_post),SocialFormats.postTemplates),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.youtube), VideoFormats.youtubeTemplates)


    };

    /**
     * Held on its own rather than in socialSizes, so code that walks socialSizes doesn't reach it.
     */
    public FilterCategory magazineSize =  new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.magazine), MagazineTemplates.templates);


    /**
     * Overlay effect groups, each wrapping the shared static list from Overlay. The raw List cast
     * drops the element type, so the compiler makes no generic check against the constructor's
     * list parameter. The order of this array, neon first and film leak last, is what an index
     * into categories follows, not the field order in Overlay.
     */
    public FilterCategory[] categories = {
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.neon), (List) Overlay.neonLights),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.lense_flare), (List) Overlay.lensFlares),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.leaks), (List) Overlay.leaks),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.rainbow), (List) Overlay.rainbows),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.halo), (List) Overlay.halos),

            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.splash), (List) Overlay.splashes),


            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.bokeh), (List) Overlay.bokehs),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.shape_bokeh), (List) Overlay.shapeBokehs),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.film_leak), (List) Overlay.filmLeaks),

    };


    /**
     * Passes the same static halo and splash lists used in categories, not new ones.
     */
    public  FilterCategory[] layoutOptions = {
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.ratio), (List) Overlay.halos),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.background), (List) Overlay.splashes),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.border), (List) null)
    };

    /**
     * For the entries labelled as ratios, the float is the label's first number over its second:
     * 4:3 gives 1.3333 and 3:4 gives 0.75. The f in 16/9f and 40/21f forces float division, giving
     * about 1.7778 and 1.9048; written as 16/9, the int result would be 1. Every entry uses the
     * birthday1 drawable.
     */
    public FilterCategory[] ratioPresets = {
            new FilterCategory("1:1", R.drawable.birthday1, 1.0f),
            new FilterCategory("4:3", R.drawable.birthday1, 1.3333f),
            new FilterCategory("3:4", R.drawable.birthday1, .75f),
            new FilterCategory("16:9", R.drawable.birthday1, 16/9f),

            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.story), R.drawable.birthday1,0.56333f),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.fb_post), R.drawable.birthday1,40/21f  ),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.youtube), R.drawable.birthday1,1.7751479f)
    };

    /**
     * The first four entries take only a label and a drawable. The rest also take one of the
     * instance overlay lists above, plus a 0. Each of those lists must be declared above this
     * array, because a forward reference to an instance field by its simple name in an initializer
     * does not compile.
     */
    public FilterCategory[] backgroundPresets = {
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.black), R.drawable.pre_black),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.blur_bg), R.drawable.pre_blur),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.color), R.drawable.pre_color),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.gradient), R.drawable.pre_gradient),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.pattern), R.drawable.pre_pattern, patterns ,0),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.thanksgiving), R.drawable.pre_thanks, thanksgivingOverlays ,0),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.abstractt), R.drawable.pre_abstract, abstractOverlays ,0),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.artistic), R.drawable.pre_artistic, artisticOverlays ,0),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.christmas), R.drawable.pre_christmas, christmasOverlays ,0),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.dot), R.drawable.pre_dot, dotOverlays ,0),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.emoji), R.drawable.pre_emoji, emojiOverlays ,0),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.halloween), R.drawable.pre_halloween, halloweenOverlays ,0),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.lovely), R.drawable.pre_lovely, lovelyOverlays ,0),
            new FilterCategory(AuroraApp.getAppContext().getResources().getString(R.string.memphis), R.drawable.pre_memphis, memphisOverlays ,0)


    };





    /**
     * Private, so the eager instance is the only one. The body is empty because every catalog is
     * filled by the field initializers, which run before it.
     */
    private PresetCatalog(){

    }

    /**
     * Starts false and is read only through getLoaded.
     */
    private boolean loaded;

    public boolean getLoaded(){return loaded;}



    /**
     * Every call returns the same object built at class initialization, and its arrays and lists
     * are shared with every caller, not copied.
     */
    public static PresetCatalog getInstance(){return instance;}

}
