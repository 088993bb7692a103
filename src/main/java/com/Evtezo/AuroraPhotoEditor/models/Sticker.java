/*
 * Defines a sticker as a drawable resource id plus placement hints, and holds the app's built-in
 * catalog as a static array of FilterCategory groups. The catalog is built once, when the Sticker
 * class is first initialized, by calling the Sticker constructor for every entry. Callers then
 * read categories directly. The array, each list and every sticker field are public and mutable,
 * so a change made through one reference is seen by every other reader. The constructor never
 * fills in position, so it is left for callers to set.
 */
package com.Evtezo.AuroraPhotoEditor.models;

import com.Evtezo.AuroraPhotoEditor.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Serializable, so the instance fields anchor, position, resourceId and scale go into a
 * Java-serialized Sticker, with the enums written by constant name. The static catalog is never
 * part of a serialized form. Renaming an enum constant stops Stickers serialized earlier from
 * reading back, while reordering the constants does not.
 */
public class Sticker implements Serializable
{

    /**
     * Nine categories and 190 stickers: Love holds 30, and every other category holds 20. Each
     * FilterCategory gets a label, a drawable id and its stickers. That drawable is one of the
     * category's own stickers: the first one in each category except Nature, which uses nature5.
     * Wrapping Arrays.asList in a new ArrayList gives each category a list that can grow or
     * shrink, instead of the fixed-size view that asList returns. Index in the array and in each
     * list is the only order kept, so inserting or moving an entry shifts the index of every later
     * one. The field is not final, so the whole array can be replaced at run time.
     */
    public static FilterCategory[] categories = new FilterCategory[]{
            new FilterCategory("Accessories", R.drawable.accessories1, new ArrayList<>(Arrays.asList(
                    new Sticker(R.drawable.accessories1, StickerAnchor.head, 50), //1
                    new Sticker(R.drawable.accessories2, StickerAnchor.head, 50),
                    new Sticker(R.drawable.accessories3, StickerAnchor.head, 0), //3
                    new Sticker(R.drawable.accessories4, StickerAnchor.head, 0),
                    new Sticker(R.drawable.accessories5, StickerAnchor.head, 0), //5
                    new Sticker(R.drawable.accessories6, StickerAnchor.head, 0),
                    new Sticker(R.drawable.accessories7, StickerAnchor.head, 0), //7
                    new Sticker(R.drawable.accessories8, StickerAnchor.head, 0),
                    new Sticker(R.drawable.accessories9, StickerAnchor.head, 0), //9
                    new Sticker(R.drawable.accessories10, StickerAnchor.head, 0),
                    new Sticker(R.drawable.accessories11, StickerAnchor.head, 0), //11
                    new Sticker(R.drawable.accessories12, StickerAnchor.head, 0),
                    new Sticker(R.drawable.accessories13, StickerAnchor.head, 0), //13
                    new Sticker(R.drawable.accessories14, StickerAnchor.head, 0),
                    new Sticker(R.drawable.accessories15, StickerAnchor.head, 0), //15
                    new Sticker(R.drawable.accessories16, StickerAnchor.head, 0),
                    new Sticker(R.drawable.accessories17, StickerAnchor.head, 0), //17
                    new Sticker(R.drawable.accessories18, StickerAnchor.head, 0),
                    new Sticker(R.drawable.accessories19, StickerAnchor.head, 0), //19
                    new Sticker(R.drawable.accessories20, StickerAnchor.head, 0)
            ))),
            new FilterCategory("Birthday", R.drawable.birthday1, new ArrayList<>(Arrays.asList(
                    new Sticker(R.drawable.birthday1, StickerAnchor.head, 0), //1
                    new Sticker(R.drawable.birthday2, StickerAnchor.head, 0),
                    new Sticker(R.drawable.birthday3, StickerAnchor.head, 0), //3
                    new Sticker(R.drawable.birthday4, StickerAnchor.head, 0),
                    new Sticker(R.drawable.birthday5, StickerAnchor.head, 0), //5
                    new Sticker(R.drawable.birthday6, StickerAnchor.head, 0),
                    new Sticker(R.drawable.birthday7, StickerAnchor.head, 0), //7
                    new Sticker(R.drawable.birthday8, StickerAnchor.head, 0),
                    new Sticker(R.drawable.birthday9, StickerAnchor.head, 0), //9
                    new Sticker(R.drawable.birthday10, StickerAnchor.head, 0),
                    new Sticker(R.drawable.birthday11, StickerAnchor.head, 0), //11
                    new Sticker(R.drawable.birthday12, StickerAnchor.head, 0),
                    new Sticker(R.drawable.birthday13, StickerAnchor.head, 0), //13
                    new Sticker(R.drawable.birthday14, StickerAnchor.head, 0),
                    new Sticker(R.drawable.birthday15, StickerAnchor.head, 0), //15
                    new Sticker(R.drawable.birthday16, StickerAnchor.head, 0),
                    new Sticker(R.drawable.birthday17, StickerAnchor.head, 0), //17
                    new Sticker(R.drawable.birthday18, StickerAnchor.head, 0),
                    new Sticker(R.drawable.birthday19, StickerAnchor.head, 0), //19
                    new Sticker(R.drawable.birthday20, StickerAnchor.head, 0)
            ))),
            new FilterCategory("Doodle", R.drawable.doodle1, new ArrayList<>(Arrays.asList(
                    new Sticker(R.drawable.doodle1, StickerAnchor.none, 0), //1
                    new Sticker(R.drawable.doodle2, StickerAnchor.none, 0),
                    new Sticker(R.drawable.doodle3, StickerAnchor.none, 0), //3
                    new Sticker(R.drawable.doodle4, StickerAnchor.none, 0),
                    new Sticker(R.drawable.doodle5, StickerAnchor.none, 0), //5
                    new Sticker(R.drawable.doodle6, StickerAnchor.none, 0),
                    new Sticker(R.drawable.doodle7, StickerAnchor.none, 0), //7
                    new Sticker(R.drawable.doodle8, StickerAnchor.none, 0),
                    new Sticker(R.drawable.doodle9, StickerAnchor.none, 0), //9
                    new Sticker(R.drawable.doodle10, StickerAnchor.none, 0),
                    new Sticker(R.drawable.doodle11, StickerAnchor.none, 0), //11
                    new Sticker(R.drawable.doodle12, StickerAnchor.none, 0),
                    new Sticker(R.drawable.doodle13, StickerAnchor.none, 0), //13
                    new Sticker(R.drawable.doodle14, StickerAnchor.none, 0),
                    new Sticker(R.drawable.doodle15, StickerAnchor.none, 0), //15
                    new Sticker(R.drawable.doodle16, StickerAnchor.none, 0),
                    new Sticker(R.drawable.doodle17, StickerAnchor.none, 0), //17
                    new Sticker(R.drawable.doodle18, StickerAnchor.none, 0),
                    new Sticker(R.drawable.doodle19, StickerAnchor.none, 0), //19
                    new Sticker(R.drawable.doodle20, StickerAnchor.none, 0)
            ))),
            new FilterCategory("Emoji", R.drawable.emoji1, new ArrayList<>(Arrays.asList(
                    new Sticker(R.drawable.emoji1, StickerAnchor.none, 0), //1
                    new Sticker(R.drawable.emoji2, StickerAnchor.none, 0),
                    new Sticker(R.drawable.emoji3, StickerAnchor.none, 0), //3
                    new Sticker(R.drawable.emoji4, StickerAnchor.none, 0),
                    new Sticker(R.drawable.emoji5, StickerAnchor.none, 0), //5
                    new Sticker(R.drawable.emoji6, StickerAnchor.none, 0),
                    new Sticker(R.drawable.emoji7, StickerAnchor.none, 0), //7
                    new Sticker(R.drawable.emoji8, StickerAnchor.none, 0),
                    new Sticker(R.drawable.emoji9, StickerAnchor.none, 0), //9
                    new Sticker(R.drawable.emoji10, StickerAnchor.none, 0),
                    new Sticker(R.drawable.emoji11, StickerAnchor.none, 0), //11
                    new Sticker(R.drawable.emoji12, StickerAnchor.none, 0),
                    new Sticker(R.drawable.emoji13, StickerAnchor.none, 0), //13
                    new Sticker(R.drawable.emoji14, StickerAnchor.none, 0),
                    new Sticker(R.drawable.emoji15, StickerAnchor.none, 0), //15
                    new Sticker(R.drawable.emoji16, StickerAnchor.none, 0),
                    new Sticker(R.drawable.emoji17, StickerAnchor.none, 0), //17
                    new Sticker(R.drawable.emoji18, StickerAnchor.none, 0),
                    new Sticker(R.drawable.emoji19, StickerAnchor.none, 0), //19
                    new Sticker(R.drawable.emoji20, StickerAnchor.none, 0)
            ))),
            new FilterCategory("Halloween", R.drawable.halloween1, new ArrayList<>(Arrays.asList(
                    new Sticker(R.drawable.halloween1, StickerAnchor.none, 0), //1
                    new Sticker(R.drawable.halloween2, StickerAnchor.onNeck, 0),
                    new Sticker(R.drawable.halloween3, StickerAnchor.onNeck, 0), //3
                    new Sticker(R.drawable.halloween4, StickerAnchor.onNeck, 0),
                    new Sticker(R.drawable.halloween5, StickerAnchor.onNeck, 0), //5
                    new Sticker(R.drawable.halloween6, StickerAnchor.onNeck, 0),
                    new Sticker(R.drawable.halloween7, StickerAnchor.onNeck, 0), //7
                    new Sticker(R.drawable.halloween8, StickerAnchor.onNeck, 0),
                    new Sticker(R.drawable.halloween9, StickerAnchor.onNeck, 0), //9
                    new Sticker(R.drawable.halloween10, StickerAnchor.onNeck, 0),
                    new Sticker(R.drawable.halloween11, StickerAnchor.onNeck, 0), //11
                    new Sticker(R.drawable.halloween12, StickerAnchor.onNeck, 0),
                    new Sticker(R.drawable.halloween13, StickerAnchor.onNeck, 0), //13
                    new Sticker(R.drawable.halloween14, StickerAnchor.onNeck, 0),
                    new Sticker(R.drawable.halloween15, StickerAnchor.onNeck, 0), //15
                    new Sticker(R.drawable.halloween16, StickerAnchor.onNeck, 0),
                    new Sticker(R.drawable.halloween17, StickerAnchor.onNeck, 0), //17
                    new Sticker(R.drawable.halloween18, StickerAnchor.onNeck, 0),
                    new Sticker(R.drawable.halloween19, StickerAnchor.onNeck, 0), //19
                    new Sticker(R.drawable.halloween20, StickerAnchor.onNeck, 0)
            ))),
            new FilterCategory("Horror", R.drawable.horror1, new ArrayList<>(Arrays.asList(
                    new Sticker(R.drawable.horror1, StickerAnchor.none, 0), //1
                    new Sticker(R.drawable.horror2, StickerAnchor.none, 0),
                    new Sticker(R.drawable.horror3, StickerAnchor.none, 0), //3
                    new Sticker(R.drawable.horror4, StickerAnchor.none, 0),
                    new Sticker(R.drawable.horror5, StickerAnchor.none, 0), //5
                    new Sticker(R.drawable.horror6, StickerAnchor.none, 0),
                    new Sticker(R.drawable.horror7, StickerAnchor.none, 0), //7
                    new Sticker(R.drawable.horror8, StickerAnchor.none, 0),
                    new Sticker(R.drawable.horror9, StickerAnchor.none, 0), //9
                    new Sticker(R.drawable.horror10, StickerAnchor.none, 0),
                    new Sticker(R.drawable.horror11, StickerAnchor.none, 0), //11
                    new Sticker(R.drawable.horror12, StickerAnchor.none, 0),
                    new Sticker(R.drawable.horror13, StickerAnchor.none, 0), //13
                    new Sticker(R.drawable.horror14, StickerAnchor.none, 0),
                    new Sticker(R.drawable.horror15, StickerAnchor.none, 0), //15
                    new Sticker(R.drawable.horror16, StickerAnchor.none, 0),
                    new Sticker(R.drawable.horror17, StickerAnchor.none, 0), //17
                    new Sticker(R.drawable.horror18, StickerAnchor.none, 0),
                    new Sticker(R.drawable.horror19, StickerAnchor.none, 0), //19
                    new Sticker(R.drawable.horror20, StickerAnchor.none, 0)
            ))),
            new FilterCategory("Love", R.drawable.love_sticker1, new ArrayList<>(Arrays.asList(
                    new Sticker(R.drawable.love_sticker1, StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker2,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker3,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker4,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker5,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker6,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker7,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker8,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker9,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker10,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker11,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker13,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker14, StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker15, StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker16, StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker17,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker18,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker19,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker20,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker21,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker22,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker23,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker24,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker25,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker26,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker27,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker28,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker29,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker30,StickerAnchor.none,0),
                    new Sticker(R.drawable.love_sticker31,StickerAnchor.none,0)
            ))),
            new FilterCategory("Media", R.drawable.media1, new ArrayList<>(Arrays.asList(
                    new Sticker(R.drawable.media1,StickerAnchor.head,0),
                    new Sticker(R.drawable.media2, StickerAnchor.onBothEyes,0),
                    new Sticker(R.drawable.media3, StickerAnchor.mostache,0),
                    new Sticker(R.drawable.media4, StickerAnchor.head,0),
                    new Sticker(R.drawable.media5, StickerAnchor.onNeck,0),
                    new Sticker(R.drawable.media6,StickerAnchor.head,0),
                    new Sticker(R.drawable.media7, StickerAnchor.onBothEyes,0),
                    new Sticker(R.drawable.media8, StickerAnchor.face,0),
                    new Sticker(R.drawable.media9, StickerAnchor.mostache,0),
                    new Sticker(R.drawable.media10, StickerAnchor.face,0),
                    new Sticker(R.drawable.media11, StickerAnchor.onBothEyes,0),
                    new Sticker(R.drawable.media12, StickerAnchor.onBothEyes,0),
                    new Sticker(R.drawable.media13, StickerAnchor.onNeck,0),
                    new Sticker(R.drawable.media14, StickerAnchor.onNeck,0),
                    new Sticker(R.drawable.media15, StickerAnchor.none,0),
                    new Sticker(R.drawable.media16, StickerAnchor.none,0),
                    new Sticker(R.drawable.media17, StickerAnchor.none,0),
                    new Sticker(R.drawable.media18, StickerAnchor.none,0),
                    new Sticker(R.drawable.media19, StickerAnchor.none,0),
                    new Sticker(R.drawable.media20, StickerAnchor.none,0)
            ))),
            new FilterCategory("Nature", R.drawable.nature5, new ArrayList<>(Arrays.asList(
                    new Sticker(R.drawable.nature1, StickerAnchor.none, 0), //1
                    new Sticker(R.drawable.nature2, StickerAnchor.none, 0),
                    new Sticker(R.drawable.nature3, StickerAnchor.none, 0), //3
                    new Sticker(R.drawable.nature4, StickerAnchor.none, 0),
                    new Sticker(R.drawable.nature5, StickerAnchor.none, 0), //5
                    new Sticker(R.drawable.nature6, StickerAnchor.none, 0),
                    new Sticker(R.drawable.nature7, StickerAnchor.none, 0), //7
                    new Sticker(R.drawable.nature8, StickerAnchor.none, 0),
                    new Sticker(R.drawable.nature9, StickerAnchor.none, 0), //9
                    new Sticker(R.drawable.nature10, StickerAnchor.none, 0),
                    new Sticker(R.drawable.nature11, StickerAnchor.none, 0), //11
                    new Sticker(R.drawable.nature12, StickerAnchor.none, 0),
                    new Sticker(R.drawable.nature13, StickerAnchor.none, 0), //13
                    new Sticker(R.drawable.nature14, StickerAnchor.none, 0),
                    new Sticker(R.drawable.nature15, StickerAnchor.none, 0), //15
                    new Sticker(R.drawable.nature16, StickerAnchor.none, 0),
                    new Sticker(R.drawable.nature17, StickerAnchor.none, 0), //17
                    new Sticker(R.drawable.nature18, StickerAnchor.none, 0),
                    new Sticker(R.drawable.nature19, StickerAnchor.none, 0), //19
                    new Sticker(R.drawable.nature20, StickerAnchor.none, 0)
            )))
    };

    /**
     * Anchors the catalog assigns: Accessories and Birthday use head for every sticker, and
     * Halloween uses none for its first sticker and onNeck for the other nineteen. Media mixes
     * head, onBothEyes, mostache, onNeck and face over its first fourteen and uses none for the
     * last six. Doodle, Emoji, Horror, Love and Nature use none throughout.
     */
    public enum StickerAnchor
    {
        /**
         * Java serialization and Enum.valueOf work on these exact spellings, and ordinal() follows
         * this declaration order. Reordering the constants changes their ordinals, and renaming
         * one changes the name those lookups need.
         */
        head, nose, tongue, onBothEyes, checks, face, overEyesAndNose, onNeck, mostache, doodle, none
    }

    /**
     * A second placement setting, separate from anchor; nothing in this class maps one to the
     * other, and the constructor never sets it.
     */
    public enum StickerPosition
    {
        /**
         * none is the value every new Sticker starts with, through the field initializer below.
         */
        center, bottom, mid, top, none
    }

    /**
     * The none initializer runs before the constructor body, which always overwrites it with the
     * anchor argument, so the stored anchor is whatever the caller passes, null included.
     */
    public StickerAnchor anchor = StickerAnchor.none;
    /**
     * Not touched by the constructor, so every Sticker, including all 190 in the catalog, holds
     * StickerPosition.none until a caller assigns another value.
     */
    public StickerPosition position = StickerPosition.none;
    /**
     * An Android drawable id from the generated R class. The catalog passes these same ids to
     * FilterCategory as category drawables, so one drawable can be both a category's drawable and
     * one of its stickers.
     */
    public int resourceId;
    /**
     * Declared float, while the catalog passes int literals that widen to float. accessories1 and
     * accessories2 carry 50, and every other catalog sticker carries 0. Nothing in this class
     * reads or bounds the value.
     */
    public float scale;

    /**
     * Sole constructor, called 190 times by the catalog during class initialization. It stores its
     * three arguments without checking them, so any int id, a null anchor or a negative scale is
     * accepted as given.
     */
    public Sticker(int resourceId, StickerAnchor anchor, float scale)
    {
        // No resource lookup happens here; the id is only stored.
        this.resourceId = resourceId;
        this.anchor = anchor;
        // Stored as passed, with no range check; zero and negative values are kept.
        this.scale = scale;
    }
}
