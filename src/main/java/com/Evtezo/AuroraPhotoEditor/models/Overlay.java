/*
 * Describes a drawable overlay as a resource id, a thumbnail resource id and a tag, and keeps one
 * static, shared list of them per effect family. Each static list opens with a None entry built on
 * ic_none with thumbnail 0, so real overlays begin at index 1. PresetCatalog wraps these same list
 * objects in its categories, so a change made to a list here is also seen there.
 */
package com.Evtezo.AuroraPhotoEditor.models;

import com.Evtezo.AuroraPhotoEditor.R;

import java.util.ArrayList;
import java.util.Arrays;

public class Overlay {
    /**
     * Resource id of the overlay drawable; in None entries it is ic_none.
     */
    int resId;
    /**
     * Resource id used for the preview. It is 0 in None entries, so a thumbnail lookup at index 0
     * gets 0 rather than a drawable.
     */
    int thumbnailRes;
    /**
     * Group label set per entry. It has no getter here, and several lists share the same value:
     * halos and splashes both use HA1.
     */
    String tag;

    /**
     * None plus halo1 to halo16. Entries halo11 to halo16 take halo1 to halo6 as their thumbnails,
     * so an entry's thumbnail can differ from the drawable it applies. Halos 1 to 10 use their own
     * drawable as thumbnail.
     */
    public static ArrayList<Overlay> halos = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.ic_none,0,"None"),
            new Overlay(R.drawable.halo1,R.drawable.halo1,"HA1"),
            new Overlay(R.drawable.halo2,R.drawable.halo2,"HA1"), new Overlay(R.drawable.halo3,R.drawable.halo3,"HA1"),
            new Overlay(R.drawable.halo4,R.drawable.halo4,"HA1") , new Overlay(R.drawable.halo5,R.drawable.halo5,"HA1"),
            new Overlay(R.drawable.halo6,R.drawable.halo6,"HA1"), new Overlay(R.drawable.halo7,R.drawable.halo7,"HA1"),
            new Overlay(R.drawable.halo8,R.drawable.halo8,"HA1"), new Overlay(R.drawable.halo9,R.drawable.halo9,"HA1"),
            new Overlay(R.drawable.halo10,R.drawable.halo10,"HA1"), new Overlay(R.drawable.halo11,R.drawable.halo1,"HA1"),
            new Overlay(R.drawable.halo12,R.drawable.halo2,"HA1"), new Overlay(R.drawable.halo13,R.drawable.halo3,"HA1"),
            new Overlay(R.drawable.halo14,R.drawable.halo4,"HA1"), new Overlay(R.drawable.halo15,R.drawable.halo5,"HA1"),
            new Overlay(R.drawable.halo16,R.drawable.halo6,"HA1")));


    /**
     * None at index 0, then splash1 to splash10 at indexes 1 to 10, 11 entries in all; each splash
     * serves as its own thumbnail.
     */
    public static ArrayList<Overlay> splashes = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.ic_none,0,"None"),
            new Overlay(R.drawable.splash1,"HA1"),
            new Overlay(R.drawable.splash2,"HA1"),new Overlay(R.drawable.splash3,"HA1"),
            new Overlay(R.drawable.splash4,"HA1"),new Overlay(R.drawable.splash5,"HA1"),
            new Overlay(R.drawable.splash6,"HA1"),new Overlay(R.drawable.splash7,"HA1"),
            new Overlay(R.drawable.splash8,"HA1"),new Overlay(R.drawable.splash9,"HA1"),
            new Overlay(R.drawable.splash10,"HA1") ));

    /**
     * Film leaks, with the same None-then-ten layout, all tagged FL.
     */
    public static ArrayList<Overlay> filmLeaks = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.ic_none,0,"None"),
            new Overlay(R.drawable.film_leak1,"FL"),
            new Overlay(R.drawable.film_leak2,"FL"),new Overlay(R.drawable.film_leak3,"FL"),
            new Overlay(R.drawable.film_leak4,"FL"),new Overlay(R.drawable.film_leak5,"FL"),
            new Overlay(R.drawable.film_leak6,"FL"),new Overlay(R.drawable.film_leak7,"FL"),
            new Overlay(R.drawable.film_leak8,"FL"),new Overlay(R.drawable.film_leak9,"FL"),
            new Overlay(R.drawable.film_leak10,"FL") ));

    /**
     * Also tagged FL, so the tag alone doesn't tell film leaks from leaks.
     */
    public static ArrayList<Overlay> leaks = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.ic_none,0,"None"),
            new Overlay(R.drawable.leaks1,"FL"),
            new Overlay(R.drawable.leaks2,"FL"),new Overlay(R.drawable.leaks3,"FL"),
            new Overlay(R.drawable.leaks4,"FL"),new Overlay(R.drawable.leaks5,"FL"),
            new Overlay(R.drawable.leaks6,"FL"),new Overlay(R.drawable.leaks7,"FL"),
            new Overlay(R.drawable.leaks8,"FL"),new Overlay(R.drawable.leaks9,"FL"),
            new Overlay(R.drawable.leaks10,"FL") ));

    /**
     * Lens flares, tagged Lense.
     */
    public static ArrayList<Overlay> lensFlares = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.ic_none,0,"None"),
            new Overlay(R.drawable.lens_flare1,"Lense"),
            new Overlay(R.drawable.lens_flare2,"Lense"),new Overlay(R.drawable.lens_flare3,"Lense"),
            new Overlay(R.drawable.lens_flare4,"Lense"),new Overlay(R.drawable.lens_flare5,"Lense"),
            new Overlay(R.drawable.lens_flare6,"Lense"),new Overlay(R.drawable.lens_flare7,"Lense"),
            new Overlay(R.drawable.lens_flare8,"Lense"),new Overlay(R.drawable.lens_flare9,"Lense"),
            new Overlay(R.drawable.lens_flare10,"Lense") ));

    /**
     * Neon lights; the rainbows below reuse the neon tag.
     */
    public static ArrayList<Overlay> neonLights = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.ic_none,0,"None"),
            new Overlay(R.drawable.neon1,"neon"),
            new Overlay(R.drawable.neon2,"neon"),new Overlay(R.drawable.neon3,"neon"),
            new Overlay(R.drawable.neon4,"neon"),new Overlay(R.drawable.neon5,"neon"),
            new Overlay(R.drawable.neon6,"neon"),new Overlay(R.drawable.neon7,"neon"),
            new Overlay(R.drawable.neon8,"neon"),new Overlay(R.drawable.neon9,"neon"),
            new Overlay(R.drawable.neon10,"neon") ));

    public static ArrayList<Overlay> rainbows = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.ic_none,0,"None"),
            new Overlay(R.drawable.rainbow1,"neon"),
            new Overlay(R.drawable.rainbow2,"neon"),new Overlay(R.drawable.rainbow3,"neon"),
            new Overlay(R.drawable.rainbow4,"neon"),new Overlay(R.drawable.rainbow5,"neon"),
            new Overlay(R.drawable.rainbow6,"neon"),new Overlay(R.drawable.rainbow7,"neon"),
            new Overlay(R.drawable.rainbow8,"neon"),new Overlay(R.drawable.rainbow9,"neon"),
            new Overlay(R.drawable.rainbow10,"neon") ));


    /**
     * Shape bokehs; the plain bokehs below share the shape tag.
     */
    public static ArrayList<Overlay> shapeBokehs = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.ic_none,0,"None"),
            new Overlay(R.drawable.shape_bokeh1,"shape"),
            new Overlay(R.drawable.shape_bokeh2,"shape"),new Overlay(R.drawable.shape_bokeh3,"shape"),
            new Overlay(R.drawable.shape_bokeh4,"shape"),new Overlay(R.drawable.shape_bokeh5,"shape"),
            new Overlay(R.drawable.shape_bokeh6,"shape"),new Overlay(R.drawable.shape_bokeh7,"shape"),
            new Overlay(R.drawable.shape_bokeh8,"shape"),new Overlay(R.drawable.shape_bokeh9,"shape"),
            new Overlay(R.drawable.shape_bokeh10,"shape") ));

    /**
     * Plain bokehs. PresetCatalog wraps them with the other lists in an order that differs from
     * the order of these fields.
     */
    public static ArrayList<Overlay> bokehs = new ArrayList<>(Arrays.asList( new Overlay(R.drawable.ic_none,0,"None"),
            new Overlay(R.drawable.bokeh1,"shape"),
            new Overlay(R.drawable.bokeh2,"shape"),new Overlay(R.drawable.bokeh3,"shape"),
            new Overlay(R.drawable.bokeh4,"shape"),new Overlay(R.drawable.bokeh5,"shape"),
            new Overlay(R.drawable.bokeh6,"shape"),new Overlay(R.drawable.bokeh7,"shape"),
            new Overlay(R.drawable.bokeh8,"shape"),new Overlay(R.drawable.bokeh9,"shape"),
            new Overlay(R.drawable.bokeh10,"shape") ));

    /**
     * Used for None entries, whose thumbnail 0 differs from the resource, and for halos, where the
     * thumbnail can point at another halo.
     */
    public Overlay(int resId, int thumbnailRes,String tag){
        this.resId = resId;
        this.thumbnailRes = thumbnailRes;
        this.tag =tag;
    }

    // The resource doubles as its own thumbnail
    public Overlay(int resId,String tag){
        this.resId = resId;
        this.thumbnailRes = resId;
        this.tag =tag;
    }

    /**
     * The value matches getThumbnailRes except in None entries and in halo11 to halo16.
     */
    public int getResId(){
        return resId;
    }

    public int getThumbnailRes(){
        return thumbnailRes;
    }

}
