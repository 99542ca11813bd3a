/*
 * Maps a number string from a morra or dice result to the SVGA asset file to play, and falls back
 * to the first asset for any unmatched value.
 */
package com.telroren.pimenton.channel.emote;

public class EmoteResources {

    /**
     * Only "2" and "3" change the result, so "1" and any other value give rock; a null numb throws
     * NullPointerException at the switch.
     */
    public static String getMorraEmote(String numb) {
        String emote = "vc_emo_rock.svga";
        switch (numb) {
            case "2":
                emote = "vc_emo_scissors.svga";
                break;
            case "3":
                emote = "vc_emo_paper.svga";
                break;
            default:
                break;
        }
        return emote;
    }

    /**
     * "1" and out-of-range values such as "7" all give vc_emo_dice_1.svga.
     */
    public static String getDiceEmote(String numb) {
        String emote = "vc_emo_dice_1.svga";
        switch (numb) {
            case "2":
                emote = "vc_emo_dice_2.svga";
                break;
            case "3":
                emote = "vc_emo_dice_3.svga";
                break;
            case "4":
                emote = "vc_emo_dice_4.svga";
                break;
            case "5":
                emote = "vc_emo_dice_5.svga";
                break;
            case "6":
                emote = "vc_emo_dice_6.svga";
                break;
            default:
                break;
        }
        return emote;
    }
}
