/*
 * Holds a fixed, in-code list of built-in cosmetic products that is available without any network
 * or database read. Building a CosmeticCatalog creates every Cosmetic anew and wraps them all in
 * one list. Entries are kept together by category in the order SKIN, BASE, EYE, LIP, BODY, HAIR,
 * NAIL and ETC. Each entry ties an id string to a category and an icon, both given as enum
 * constant names, plus an integer that differs between entries and a string resource. The
 * remaining constructor arguments are the same for every entry, so only those five values tell
 * products apart.
 */
package app.datasource;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.shared.model.Category;
import com.mivivia.cosmetics.shared.model.Cosmetic;
import com.mivivia.cosmetics.shared.model.Icon;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Static catalog of pre-defined cosmetic products
 */
public final class CosmeticCatalog {

    /**
     * A public final field: the reference cannot be reassigned, but the list is what listOf
     * returned over the array literal. It therefore keeps the declaration order and has a fixed
     * size, and adding or removing entries at run time throws. Category and icon are stored as the
     * result of name(), plain strings such as "SKIN" or "NAIL", not enum values. Comparing against
     * the enums needs name() on one side or valueOf on the other, and renaming an enum constant
     * changes the strings this list holds.
     */
    public final List<Cosmetic> cosmetics;

    /**
     * Takes no parameters and caches nothing: each instance builds its own separate set of
     * Cosmetic objects, so two catalogs never share instances. The id, the icon and the string
     * resource are passed independently for each entry, so renaming one does not rename the
     * others. Adding a product means adding an entry here, an Icon constant and an R.string entry
     * together, placed inside its category's block to keep the grouping. Removing one leaves its
     * Icon constant and resource in place unless those are removed too.
     */
    public CosmeticCatalog() {
        // Across the entries the fourth argument takes the values -1, 1, 3, 6, 12, 24 and 36; for
        // example eye_cream passes 6, lotion 12 and makeup_sponge -1. Code that reads it must
        // therefore allow a negative value. The fifth argument is an int R.string id rather than
        // text. Every entry passes null in the sixth, seventh and ninth positions and 96 in the
        // eighth, so a new entry should copy that tail unchanged.
        this.cosmetics = CollectionsKt.listOf(new Cosmetic[]{
                new Cosmetic("cleansing_foam", Category.SKIN.name(), Icon.CLEANSING_FORM.name(), 12, R.string.cleansing_foam, null, null, 96, null),
                new Cosmetic("cleansing_oil", Category.SKIN.name(), Icon.CLEANSING_OIL.name(), 12, R.string.cleansing_oil, null, null, 96, null),
                new Cosmetic("eye_cream", Category.SKIN.name(), Icon.EYE_CREAM.name(), 6, R.string.eye_cream, null, null, 96, null),
                new Cosmetic("facial_mask", Category.SKIN.name(), Icon.FACIAL_MASK.name(), -1, R.string.facial_mask, null, null, 96, null),
                new Cosmetic("facial_mist", Category.SKIN.name(), Icon.FACIAL_MIST.name(), 12, R.string.facial_mist, null, null, 96, null),
                new Cosmetic("lotion", Category.SKIN.name(), Icon.LOTION.name(), 12, R.string.lotion, null, null, 96, null),
                new Cosmetic("moisture_cream", Category.SKIN.name(), Icon.MOISTURE_CREAM.name(), 12, R.string.moisture_cream, null, null, 96, null),
                new Cosmetic("night_cream", Category.SKIN.name(), Icon.NIGHT_CREAM.name(), 12, R.string.night_cream, null, null, 96, null),
                new Cosmetic("serum", Category.SKIN.name(), Icon.SERUM.name(), 12, R.string.serum, null, null, 96, null),
                new Cosmetic("sunscreen", Category.SKIN.name(), Icon.SUNSCREEN.name(), 12, R.string.sunscreen, null, null, 96, null),
                new Cosmetic("toner", Category.SKIN.name(), Icon.TONER.name(), 12, R.string.toner, null, null, 96, null),
                new Cosmetic("bb_cream", Category.BASE.name(), Icon.BB_CREAM.name(), 6, R.string.bb_cream, null, null, 96, null),
                new Cosmetic("blusher", Category.BASE.name(), Icon.BLUSHER.name(), 6, R.string.blusher, null, null, 96, null),
                new Cosmetic("concealer", Category.BASE.name(), Icon.CONCEALER.name(), 12, R.string.concealer, null, null, 96, null),
                new Cosmetic("foundation", Category.BASE.name(), Icon.FOUNDATION.name(), 12, R.string.foundation, null, null, 96, null),
                new Cosmetic("highlighter", Category.BASE.name(), Icon.HIGHLIGHTER.name(), 24, R.string.highlighter, null, null, 96, null),
                new Cosmetic("makeup_remover", Category.BASE.name(), Icon.MAKEUP_REMOVER.name(), 12, R.string.makeup_remover, null, null, 96, null),
                new Cosmetic("makeup_sponge", Category.BASE.name(), Icon.MAKEUP_SPONGE.name(), -1, R.string.makeup_sponge, null, null, 96, null),
                new Cosmetic("powder", Category.BASE.name(), Icon.POWDER.name(), 24, R.string.powder, null, null, 96, null),
                new Cosmetic("primer", Category.BASE.name(), Icon.PRIMER.name(), 12, R.string.primer, null, null, 96, null),
                new Cosmetic("shading", Category.BASE.name(), Icon.SHADING.name(), 12, R.string.shading, null, null, 96, null),
                new Cosmetic("contact_lenses", Category.EYE.name(), Icon.CONTACT_LENSES.name(), -1, R.string.contact_lenses, null, null, 96, null),
                new Cosmetic("eye_shadow", Category.EYE.name(), Icon.EYE_SHADOW.name(), 6, R.string.eye_shadow, null, null, 96, null),
                new Cosmetic("eyebrow", Category.EYE.name(), Icon.EYEBROW.name(), 12, R.string.eyebrow, null, null, 96, null),
                new Cosmetic("eyelash_curler", Category.EYE.name(), Icon.EYELASH_CURLER.name(), -1, R.string.eyelash_curler, null, null, 96, null),
                new Cosmetic("heated_eyelash_curler", Category.EYE.name(), Icon.HEATED_EYELASH_CURLER.name(), -1, R.string.heated_eyelash_curler, null, null, 96, null),
                new Cosmetic("eyelashes", Category.EYE.name(), Icon.EYELASHES.name(), -1, R.string.eyelashes, null, null, 96, null),
                new Cosmetic("eyeliner", Category.EYE.name(), Icon.EYELINER.name(), 12, R.string.eyeliner, null, null, 96, null),
                new Cosmetic("lens_cleaner", Category.EYE.name(), Icon.LENS_CLEANSER.name(), -1, R.string.lens_cleanser, null, null, 96, null),
                new Cosmetic("mascara", Category.EYE.name(), Icon.MASCARA.name(), 6, R.string.mascara, null, null, 96, null),
                new Cosmetic("lip_balm", Category.LIP.name(), Icon.LIP_BALM.name(), 6, R.string.lip_balm, null, null, 96, null),
                new Cosmetic("lip_crayon", Category.LIP.name(), Icon.LIP_CRAYON.name(), 12, R.string.lip_crayon, null, null, 96, null),
                new Cosmetic("lip_gloss", Category.LIP.name(), Icon.LIP_GLOSS.name(), 12, R.string.lip_gloss, null, null, 96, null),
                new Cosmetic("lip_liner", Category.LIP.name(), Icon.LIP_LINER.name(), 12, R.string.lip_liner, null, null, 96, null),
                new Cosmetic("lip_mask", Category.LIP.name(), Icon.LIP_MASK.name(), 12, R.string.lip_mask, null, null, 96, null),
                new Cosmetic("lip_tint", Category.LIP.name(), Icon.LIP_TINT.name(), 12, R.string.lip_tint, null, null, 96, null),
                new Cosmetic("lipstick", Category.LIP.name(), Icon.LIPSTICK.name(), 12, R.string.lipstick, null, null, 96, null),
                new Cosmetic("bath_bomb", Category.BODY.name(), Icon.BATH_BOMB.name(), -1, R.string.bath_bomb, null, null, 96, null),
                new Cosmetic("body_cream", Category.BODY.name(), Icon.BODY_CREAM.name(), 12, R.string.body_cream, null, null, 96, null),
                new Cosmetic("body_oil", Category.BODY.name(), Icon.BODY_OIL.name(), 12, R.string.body_oil, null, null, 96, null),
                new Cosmetic("body_scrub", Category.BODY.name(), Icon.BODY_SCRUB.name(), 12, R.string.body_scrub, null, null, 96, null),
                new Cosmetic("body_wash", Category.BODY.name(), Icon.BODY_WASH.name(), 12, R.string.body_wash, null, null, 96, null),
                new Cosmetic("deodorant", Category.BODY.name(), Icon.DEODORANT.name(), 12, R.string.deodorant, null, null, 96, null),
                new Cosmetic("hand_cream", Category.BODY.name(), Icon.HAND_CREAM.name(), 12, R.string.hand_cream, null, null, 96, null),
                new Cosmetic("liquid_soap", Category.BODY.name(), Icon.LIQUID_SOAP.name(), 12, R.string.liquid_soap, null, null, 96, null),
                new Cosmetic("hair_conditioner", Category.HAIR.name(), Icon.HAIR_CONDITIONER.name(), 24, R.string.hair_conditioner, null, null, 96, null),
                new Cosmetic("hair_dye", Category.HAIR.name(), Icon.HAIR_DYE.name(), -1, R.string.hair_dye, null, null, 96, null),
                new Cosmetic("hair_essence", Category.HAIR.name(), Icon.HAIR_ESSENCE.name(), 12, R.string.hair_essence, null, null, 96, null),
                new Cosmetic("hair_gel", Category.HAIR.name(), Icon.HAIR_GEL.name(), 12, R.string.hair_gel, null, null, 96, null),
                new Cosmetic("hair_spray", Category.HAIR.name(), Icon.HAIR_SPRAY.name(), 12, R.string.hair_spray, null, null, 96, null),
                new Cosmetic("hair_treatment", Category.HAIR.name(), Icon.HAIR_TREATMENT.name(), 12, R.string.hair_treatment, null, null, 96, null),
                new Cosmetic("shampoo", Category.HAIR.name(), Icon.SHAMPOO.name(), 12, R.string.shampoo, null, null, 96, null),
                new Cosmetic("get_nail", Category.NAIL.name(), Icon.GEL_NAIL.name(), 12, R.string.gel_nail, null, null, 96, null),
                new Cosmetic("manicure", Category.NAIL.name(), Icon.MANICURE.name(), 12, R.string.manicure, null, null, 96, null),
                new Cosmetic("nail_art_brush", Category.NAIL.name(), Icon.NAIL_ART_BRUSH.name(), -1, R.string.nail_art_brush, null, null, 96, null),
                new Cosmetic("nail_dust_brush", Category.NAIL.name(), Icon.NAIL_DUST_BRUSH.name(), -1, R.string.nail_dust_brush, null, null, 96, null),
                new Cosmetic("nail_enhancer", Category.NAIL.name(), Icon.NAIL_ENHANCER.name(), 12, R.string.nail_enhancer, null, null, 96, null),
                new Cosmetic("nail_polish_remover", Category.NAIL.name(), Icon.NAIL_POLISH_REMOVER.name(), 12, R.string.nail_polish_remover, null, null, 96, null),
                new Cosmetic("nail_sticker", Category.NAIL.name(), Icon.NAIL_STICKER.name(), -1, R.string.nail_sticker, null, null, 96, null),
                new Cosmetic("breath_freshener_spray", Category.ETC.name(), Icon.BREATH_FRESHENER_SPRAY.name(), 24, R.string.breath_freshener_spray, null, null, 96, null),
                new Cosmetic("cotton_pad", Category.ETC.name(), Icon.COTTON_PAD.name(), -1, R.string.cotton_pad, null, null, 96, null),
                new Cosmetic("cotton_swabs", Category.ETC.name(), Icon.COTTON_SWABS.name(), -1, R.string.cotton_swabs, null, null, 96, null),
                new Cosmetic("dental_floss", Category.ETC.name(), Icon.DENTAL_FLOSS.name(), -1, R.string.dental_floss, null, null, 96, null),
                new Cosmetic("epilator", Category.ETC.name(), Icon.EPILATOR.name(), -1, R.string.epilator, null, null, 96, null),
                new Cosmetic("mouthwash", Category.ETC.name(), Icon.MOUTHWASH.name(), 12, R.string.mouthwash, null, null, 96, null),
                new Cosmetic("perfume", Category.ETC.name(), Icon.PERFUME.name(), 36, R.string.perfume, null, null, 96, null),
                new Cosmetic("razor", Category.ETC.name(), Icon.RAZOR.name(), 1, R.string.razor, null, null, 96, null),
                new Cosmetic("toothbrush", Category.ETC.name(), Icon.TOOTHBRUSH.name(), 3, R.string.toothbrush, null, null, 96, null),
                new Cosmetic("toothpaste", Category.ETC.name(), Icon.TOOTHPASTE.name(), 6, R.string.toothpaste, null, null, 96, null),
                new Cosmetic("tweezers", Category.ETC.name(), Icon.TWEEZERS.name(), -1, R.string.tweezers, null, null, 96, null)
        });
    }
}
