/*
 * Builds the fixed option lists the editor offers: tool entries tied to edit modes, crop aspect
 * ratios, color options, filter presets and font files. Every method is static and builds a new
 * list on each call, so a caller can mark or reorder items without changing what later calls
 * return. Items keep the order they are added in. The ratio list marks its first entry as
 * selected, and the font list passes an extra true only to its first entry.
 */
package net.talriren.editor.utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.talriren.editor.model.AspectRatio;
import net.talriren.editor.model.ColorOption;
import net.talriren.editor.model.FilterItem;
import net.talriren.editor.model.FontItem;
import net.talriren.editor.model.ToolItem;
import net.talriren.editor.type.EditMode;
import net.talriren.editor.women_style.R;

public class ToolListFactory {

	public static List<ToolItem> createSubTools() {
		// Seven tools in display order, each pairing an EditMode with an icon resource and a label
		// string.
		List<ToolItem> list = new ArrayList<ToolItem>();

		list.add(new ToolItem(EditMode.CROP, R.drawable.ic_subtool_crop, "crop"));

		list.add(new ToolItem(EditMode.ADJUSTMENT, R.drawable.ic_subtool_adjustments, "adjustment"));
		list.add(new ToolItem(EditMode.FILTER, R.drawable.ic_subtool_filters, "filters"));
		list.add(new ToolItem(EditMode.WARP, R.drawable.ic_subtool_warp, "warp"));
		list.add(new ToolItem(EditMode.STICKER, R.drawable.ic_submenu_sticker, "stickers"));
		list.add(new ToolItem(EditMode.FRAME, R.drawable.ic_menu_frame, "frames"));
		list.add(new ToolItem(EditMode.TEXT, R.drawable.ic_subtool_add_text, "text"));

		return list;
	}

	public static List<AspectRatio> createAspectRatios() {
		List<AspectRatio> ratioes = new ArrayList<AspectRatio>();
		AspectRatio ratio = null;

		// The free entry carries -1f rather than a quotient, so it is the only non-positive ratio
		// in the list, and it is the only one set selected here.
		ratio = new AspectRatio("free", -1f, R.drawable.crop_free);
		ratio.setSelected(true);
		ratioes.add(ratio);

		ratio = new AspectRatio("1 : 1", (1f / 1), R.drawable.crop_1x1);
		ratioes.add(ratio);

		// Each ratio is a float quotient of its label, e.g. 4f / 3 gives about 1.333 and 3f / 4
		// gives 0.75, so each later portrait entry is the reciprocal of an earlier landscape one.
		ratio = new AspectRatio("4 : 3", (4f / 3), R.drawable.crop_4x3);
		ratioes.add(ratio);

		ratio = new AspectRatio("6 : 4", (6f / 4), R.drawable.crop_6x4);
		ratioes.add(ratio);

		ratio = new AspectRatio("16 : 9", (16f / 9), R.drawable.crop_16x9);
		ratioes.add(ratio);

		ratio = new AspectRatio("3 : 4", (3f / 4), R.drawable.crop_3x4);
		ratioes.add(ratio);

		ratio = new AspectRatio("4 : 6", (4f / 6), R.drawable.crop_4x6);
		ratioes.add(ratio);

		ratio = new AspectRatio("9 : 16", (9f / 16), R.drawable.crop_9x16);
		ratioes.add(ratio);

		return ratioes;
	}

	public static List<ColorOption> createColorOptions() {
		// Twenty-two colors, starting with the None entry, and every value has 0xff as its top
		// byte.
		List<ColorOption> options = new LinkedList<ColorOption>();

		options.add(new ColorOption(0xffffffff,"None"));
		options.add(new ColorOption(0xffff8000,"GoldenRed"));
		options.add(new ColorOption(0xfff0e68c,"CopperBlown"));
		options.add(new ColorOption(0xff00eeee,"OceanBlue"));
		options.add(new ColorOption(0xffff83fa,"Orchid"));
		options.add(new ColorOption(0xffe6cea8,"LightBlonde"));
		options.add(new ColorOption(0xffa56b46,"LightRed"));
		options.add(new ColorOption(0xffb55239,"LightGrey"));
		options.add(new ColorOption(0xffffaeb9,"LightPink"));
		options.add(new ColorOption(0xff8d4a43,"DarkRed"));
		options.add(new ColorOption(0xffeee9e9,"Snow"));
		options.add(new ColorOption(0xff91553d,"DarkBrown"));
		options.add(new ColorOption(0xffeee0e5,"LevenderBlu"));
		options.add(new ColorOption(0xffff4040,"Brown"));
		options.add(new ColorOption(0xffd02090,"VioletRed"));
		options.add(new ColorOption(0xff8e8e38,"OliveDrab"));
		options.add(new ColorOption(0xff71635a,"DarkGrey"));
		options.add(new ColorOption(0xffd8bfd8,"Thistle"));
		options.add(new ColorOption(0xff71c671,"Chartreuse"));
		options.add(new ColorOption(0xff7d9ec0,"LightBlue"));
		options.add(new ColorOption(0xffab82ff,"MediumPurp"));
		options.add(new ColorOption(0xffffb90f,"GoldEnrod"));

		return options;
	}

	public static List<FilterItem> createFilterPresets() {
		// Ids run from 0 to 11 in step with list position, so an index into this list equals the
		// filter id.
		List<FilterItem> list = new LinkedList<FilterItem>();

		list.add(new FilterItem(0,"Original"));
		list.add(new FilterItem(1,"Instafix"));
		list.add(new FilterItem(2,"Ansel"));
		list.add(new FilterItem(3,"Testino"));
		list.add(new FilterItem(4,"XPro"));
		list.add(new FilterItem(5,"Retro"));
		list.add(new FilterItem(6,"B & W"));
		list.add(new FilterItem(7,"Sepia"));
		list.add(new FilterItem(8,"Cyano"));
		list.add(new FilterItem(9,"Georgia"));
		list.add(new FilterItem(10,"Sahara"));
		list.add(new FilterItem(11,"HDR"));
		return list;
	}
	public static List<FontItem> createFontOptions(){
		// Twenty-three font asset paths in a fixed order that skips several numbers; font_7 comes
		// first and is the only one built with the extra true argument.
		List<FontItem> mFontItems = new ArrayList<FontItem>();
		mFontItems.add(new FontItem("fonts/font_7.ttf",true));
		mFontItems.add(new FontItem("fonts/font_1.ttf"));
		mFontItems.add(new FontItem("fonts/font_2.ttf"));
		mFontItems.add(new FontItem("fonts/font_3.ttf"));
		mFontItems.add(new FontItem("fonts/font_4.ttf"));
		mFontItems.add(new FontItem("fonts/font_5.ttf"));
		mFontItems.add(new FontItem("fonts/font_6.ttf"));
		mFontItems.add(new FontItem("fonts/font_8.ttf"));
		mFontItems.add(new FontItem("fonts/font_9.ttf"));
		mFontItems.add(new FontItem("fonts/font_10.ttf"));
		mFontItems.add(new FontItem("fonts/font_12.ttf"));
		mFontItems.add(new FontItem("fonts/font_13.ttf"));
		mFontItems.add(new FontItem("fonts/font_14.ttf"));
		mFontItems.add(new FontItem("fonts/font_15.ttf"));
		mFontItems.add(new FontItem("fonts/font_19.ttf"));
		mFontItems.add(new FontItem("fonts/font_20.ttf"));
		mFontItems.add(new FontItem("fonts/font_21.ttf"));
		mFontItems.add(new FontItem("fonts/font_22.ttf"));
		mFontItems.add(new FontItem("fonts/font_23.ttf"));
		mFontItems.add(new FontItem("fonts/font_26.ttf"));
		mFontItems.add(new FontItem("fonts/font_28.ttf"));
		mFontItems.add(new FontItem("fonts/font_29.ttf"));
		mFontItems.add(new FontItem("fonts/font_30.ttf"));
		return mFontItems;
	}
}
