/*
 * Lists the asset paths of the bundled fonts in a fixed order, so a font can be chosen by its
 * position in the list. As a field of an interface the list is implicitly public, static and
 * final. Only the reference is fixed: any code can still add, remove or reorder entries at
 * runtime, and that shifts the positions of the later fonts.
 */
package com.Evtezo.AuroraPhotoEditor.models;

import java.util.ArrayList;

public interface FontFiles {

    /**
     * Double-brace initialization builds an anonymous ArrayList subclass and fills it from its
     * instance initializer. Each path has to match the asset file name exactly, spaces and
     * extension case included, such as .TTF against .ttf.
     */
    public static ArrayList<String> fontFiles = new ArrayList<String>(){ { add("fonts/HelveticaNeueLTStd-Lt.otf");
        add("fonts/Abel-Regular.ttf"); add("fonts/ComicSansMS3.ttf");
        add("fonts/Constantia Bold Italic.ttf"); add("fonts/CooperHewitt-Book.otf");
        add("fonts/DancingScript-Regular.ttf"); add("fonts/Monotype Corsiva.ttf");
        add("fonts/GreatVibes-Regular.ttf"); add("fonts/BebasNeue Regular.otf");
        add("fonts/Lobster_1.3.otf"); add("fonts/Lucian Schoenschrift CAT.ttf");
        add("fonts/PoetsenOne-Regular.otf"); add("fonts/Courgette-Regular.ttf");
        add("fonts/vaporizedbb_reg.ttf"); add("fonts/Smoking Tequila.ttf");
        add("fonts/FFF_Tusj.ttf");
        add("fonts/Blox2.ttf"); add("fonts/DIMIS___.TTF");
        add("fonts/DIMITRI_.TTF"); add("fonts/major_shift.ttf");
        add("fonts/Duplexide.ttf"); add("fonts/Origicide.ttf");
        add("fonts/prismfont_CLv3.ttf"); add("fonts/AntiqueQuestSt.ttf");
        add("fonts/BroadwayEvent.ttf"); add("fonts/DISCO1__.TTF");
        add("fonts/DISTRO__.ttf"); add("fonts/GRAFFITICHEECKSSTYLE.otf");
        add("fonts/GreatArrows.ttf"); add("fonts/HunterHeart-FreeFont.otf");
        add("fonts/mashydsh.ttf"); add("fonts/STONB___.TTF");
        add("fonts/AlphaSmoke.TTF"); add("fonts/Headshop.ttf");
        add("fonts/Nice Dream Come True.ttf"); add("fonts/Old Dreams.ttf");
        add("fonts/Pucha_Smoke_Telegraph3.ttf"); add("fonts/Smoke On The Water-Bold.otf");
        add("fonts/SweetLeaf.ttf");
        add("fonts/tetrominoes.ttf"); add("fonts/DecoRated.ttf");
        add("fonts/cubic.ttf");
        add("fonts/Toy Train.ttf");
    }};


}
