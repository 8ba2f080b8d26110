/*
 * Builds a static lookup from Android key codes to VirtualKey constants, once during class
 * initialization, with explicit null entries for codes that have no counterpart. Callers read it
 * with table.get(code). Because SparseArray.get also returns null for a key that was never put, a
 * null result does not tell an explicit null apart from an absent code; indexOfKey does. Several
 * key codes share one VirtualKey, so the mapping cannot be inverted without losing codes.
 */
package app.core;

import android.util.SparseArray;

public abstract class KeyCodeTable {
	// Android key code -> virtual key; null where there is no counterpart.
	public static final SparseArray table;

	static {
		// The put calls run in ascending key order, so each one lands past the current last key
		// and SparseArray appends instead of shifting its sorted arrays. The table is filled only
		// here, and class initialization runs once under the JVM's init lock, so every reader sees
		// the finished table.
		table = new SparseArray();
		StringUtils2.putPair(0, table, null, 1, null);
		table.put(2, null);
		// Code 117 also maps to VK_LWIN, so two codes lead to this value.
		table.put(3, VirtualKey.VK_LWIN);
		// Code 111 maps to VK_ESCAPE as well.
		table.put(4, VirtualKey.VK_ESCAPE);
		table.put(5, null);
		table.put(6, null);
		// Codes 7 to 16 map in order onto VK_0 to VK_9: code c gives digit c - 7, so code 12
		// yields VK_5.
		table.put(7, VirtualKey.VK_0);
		table.put(8, VirtualKey.VK_1);
		table.put(9, VirtualKey.VK_2);
		table.put(10, VirtualKey.VK_3);
		table.put(11, VirtualKey.VK_4);
		table.put(12, VirtualKey.VK_5);
		table.put(13, VirtualKey.VK_6);
		table.put(14, VirtualKey.VK_7);
		table.put(15, VirtualKey.VK_8);
		table.put(16, VirtualKey.VK_9);
		table.put(17, null);
		table.put(18, null);
		// Codes 19 to 22 map to up, down, left and right in that order.
		table.put(19, VirtualKey.VK_UP);
		table.put(20, VirtualKey.VK_DOWN);
		table.put(21, VirtualKey.VK_LEFT);
		table.put(22, VirtualKey.VK_RIGHT);
		// VK_RETURN is the target of codes 23, 66 and 160, and VK_MODECHANGE of 95, 204 and 215;
		// no other value has more than two codes.
		table.put(23, VirtualKey.VK_RETURN);
		table.put(24, VirtualKey.VK_VOLUME_UP);
		table.put(25, VirtualKey.VK_VOLUME_DOWN);
		table.put(26, null);
		table.put(27, null);
		table.put(28, VirtualKey.VK_CLEAR);
		// Codes 29 to 54 map onto VK_A to VK_Z in alphabet order: code c gives the letter at
		// offset c - 29, so code 33 yields VK_E.
		table.put(29, VirtualKey.VK_A);
		table.put(30, VirtualKey.VK_B);
		table.put(31, VirtualKey.VK_C);
		table.put(32, VirtualKey.VK_D);
		table.put(33, VirtualKey.VK_E);
		table.put(34, VirtualKey.VK_F);
		table.put(35, VirtualKey.VK_G);
		table.put(36, VirtualKey.VK_H);
		table.put(37, VirtualKey.VK_I);
		table.put(38, VirtualKey.VK_J);
		table.put(39, VirtualKey.VK_K);
		table.put(40, VirtualKey.VK_L);
		table.put(41, VirtualKey.VK_M);
		table.put(42, VirtualKey.VK_N);
		table.put(43, VirtualKey.VK_O);
		table.put(44, VirtualKey.VK_P);
		table.put(45, VirtualKey.VK_Q);
		table.put(46, VirtualKey.VK_R);
		table.put(47, VirtualKey.VK_S);
		table.put(48, VirtualKey.VK_T);
		table.put(49, VirtualKey.VK_U);
		table.put(50, VirtualKey.VK_V);
		table.put(51, VirtualKey.VK_W);
		table.put(52, VirtualKey.VK_X);
		table.put(53, VirtualKey.VK_Y);
		table.put(54, VirtualKey.VK_Z);
		table.put(55, VirtualKey.VK_OEM_COMMA);
		table.put(56, VirtualKey.VK_OEM_PERIOD);
		// Left and right variants are separate entries: 57/58 for VK_LMENU/VK_RMENU and 59/60 for
		// shift, as with 113/114 for control and 117/118 for the Windows keys.
		table.put(57, VirtualKey.VK_LMENU);
		table.put(58, VirtualKey.VK_RMENU);
		table.put(59, VirtualKey.VK_LSHIFT);
		table.put(60, VirtualKey.VK_RSHIFT);
		table.put(61, VirtualKey.VK_TAB);
		table.put(62, VirtualKey.VK_SPACE);
		table.put(63, null);
		table.put(64, VirtualKey.VK_BROWSER_HOME);
		table.put(65, VirtualKey.VK_LAUNCH_MAIL);
		table.put(66, VirtualKey.VK_RETURN);
		table.put(67, VirtualKey.VK_BACK);
		// Codes 68 to 76 map to OEM punctuation values, with 70 left null.
		table.put(68, VirtualKey.VK_OEM_3);
		table.put(69, VirtualKey.VK_OEM_MINUS);
		table.put(70, null);
		table.put(71, VirtualKey.VK_OEM_4);
		table.put(72, VirtualKey.VK_OEM_6);
		table.put(73, VirtualKey.VK_OEM_5);
		table.put(74, VirtualKey.VK_OEM_1);
		table.put(75, VirtualKey.VK_OEM_7);
		table.put(76, VirtualKey.VK_OEM_2);
		table.put(77, null);
		StringUtils2.putPair(78, table, null, 79, null);
		table.put(80, null);
		table.put(81, VirtualKey.VK_OEM_PLUS);
		table.put(82, VirtualKey.VK_APPS);
		table.put(83, null);
		// Codes 85 to 88 cover the media transport values: play/pause, stop, next track and
		// previous track.
		table.put(84, VirtualKey.VK_BROWSER_SEARCH);
		table.put(85, VirtualKey.VK_MEDIA_PLAY_PAUSE);
		table.put(86, VirtualKey.VK_MEDIA_STOP);
		table.put(87, VirtualKey.VK_MEDIA_NEXT_TRACK);
		table.put(88, VirtualKey.VK_MEDIA_PREV_TRACK);
		table.put(89, null);
		StringUtils2.putPair(90, table, null, 91, null);

		// VK_PRIOR and VK_NEXT are the page-up and page-down values, reached from codes 92 and 93.
		table.put(92, VirtualKey.VK_PRIOR);
		table.put(93, VirtualKey.VK_NEXT);
		table.put(94, null);
		table.put(95, VirtualKey.VK_MODECHANGE);
		table.put(96, null);
		StringUtils2.putPair(97, table, null, 98, null);
		StringUtils2.putPair(99, table, null, 100, null);
		StringUtils2.putPair(101, table, null, 102, null);
		StringUtils2.putPair(103, table, null, 104, null);
		StringUtils2.putPair(105, table, null, 106, null);
		StringUtils2.putPair(107, table, null, 108, null);

		table.put(109, VirtualKey.VK_SELECT);
		table.put(110, null);
		table.put(111, VirtualKey.VK_ESCAPE);
		table.put(112, VirtualKey.VK_DELETE);
		table.put(113, VirtualKey.VK_LCONTROL);
		table.put(114, VirtualKey.VK_RCONTROL);
		// Lock keys: 115 gives caps lock and 116 scroll lock; num lock comes from 143 below.
		table.put(115, VirtualKey.VK_CAPITAL);
		table.put(116, VirtualKey.VK_SCROLL);
		table.put(117, VirtualKey.VK_LWIN);
		table.put(118, VirtualKey.VK_RWIN);
		table.put(119, null);
		table.put(120, VirtualKey.VK_PRINT);
		table.put(121, VirtualKey.VK_PAUSE);
		table.put(122, VirtualKey.VK_HOME);
		table.put(123, VirtualKey.VK_END);
		table.put(124, VirtualKey.VK_INSERT);
		table.put(125, VirtualKey.VK_BROWSER_FORWARD);
		table.put(126, null);
		StringUtils2.putPair(127, table, null, 128, null);
		StringUtils2.putPair(129, table, null, 130, null);
		// Codes 131 to 142 map onto VK_F1 to VK_F12: code c gives function key c - 130, so code
		// 135 yields VK_F5.
		table.put(131, VirtualKey.VK_F1);
		table.put(132, VirtualKey.VK_F2);
		table.put(133, VirtualKey.VK_F3);
		table.put(134, VirtualKey.VK_F4);
		table.put(135, VirtualKey.VK_F5);
		table.put(136, VirtualKey.VK_F6);
		table.put(137, VirtualKey.VK_F7);
		table.put(138, VirtualKey.VK_F8);
		table.put(139, VirtualKey.VK_F9);
		table.put(140, VirtualKey.VK_F10);
		table.put(141, VirtualKey.VK_F11);
		table.put(142, VirtualKey.VK_F12);
		table.put(143, VirtualKey.VK_NUMLOCK);
		// Codes 144 to 153 map onto VK_NUMPAD0 to VK_NUMPAD9, code c giving numpad digit c - 144;
		// codes 154 to 159 then map to the keypad operator and separator values, and 160 maps to
		// VK_RETURN like 23 and 66.
		table.put(144, VirtualKey.VK_NUMPAD0);
		table.put(145, VirtualKey.VK_NUMPAD1);
		table.put(146, VirtualKey.VK_NUMPAD2);
		table.put(147, VirtualKey.VK_NUMPAD3);
		table.put(148, VirtualKey.VK_NUMPAD4);
		table.put(149, VirtualKey.VK_NUMPAD5);
		table.put(150, VirtualKey.VK_NUMPAD6);
		table.put(151, VirtualKey.VK_NUMPAD7);
		table.put(152, VirtualKey.VK_NUMPAD8);
		table.put(153, VirtualKey.VK_NUMPAD9);
		table.put(154, VirtualKey.VK_DIVIDE);
		table.put(155, VirtualKey.VK_MULTIPLY);
		table.put(156, VirtualKey.VK_SUBTRACT);
		table.put(157, VirtualKey.VK_ADD);
		table.put(158, VirtualKey.VK_DECIMAL);
		table.put(159, VirtualKey.VK_SEPARATOR);
		table.put(160, VirtualKey.VK_RETURN);
		StringUtils2.putPair(161, table, null, 162, null);
		table.put(163, null);
		// Only 164 maps to VK_VOLUME_MUTE; the volume up and down values come from 24 and 25.
		table.put(164, VirtualKey.VK_VOLUME_MUTE);
		table.put(165, null);
		StringUtils2.putPair(166, table, null, 167, null);
		StringUtils2.putPair(168, table, null, 169, null);
		StringUtils2.putPair(170, table, null, 171, null);
		StringUtils2.putPair(172, table, null, 173, null);
		table.put(174, VirtualKey.VK_BROWSER_FAVORITES);
		table.put(175, null);
		StringUtils2.putPair(176, table, null, 177, null);
		StringUtils2.putPair(178, table, null, 179, null);
		StringUtils2.putPair(180, table, null, 181, null);
		StringUtils2.putPair(182, table, null, 183, null);
		StringUtils2.putPair(184, table, null, 185, null);
		StringUtils2.putPair(186, table, null, 187, null);
		StringUtils2.putPair(188, table, null, 189, null);
		StringUtils2.putPair(190, table, null, 191, null);
		StringUtils2.putPair(192, table, null, 193, null);
		StringUtils2.putPair(194, table, null, 195, null);
		StringUtils2.putPair(196, table, null, 197, null);
		StringUtils2.putPair(198, table, null, 199, null);
		StringUtils2.putPair(200, table, null, 201, null);
		StringUtils2.putPair(202, table, null, 203, null);
		// VK_MODECHANGE appears here a second time, after 95, and again at 215.
		table.put(204, VirtualKey.VK_MODECHANGE);
		table.put(205, null);
		StringUtils2.putPair(206, table, null, 207, null);
		StringUtils2.putPair(208, table, null, 209, null);
		StringUtils2.putPair(210, table, null, 211, null);
		table.put(212, null);
		// Codes 213, 214 and 218 lead to the input-method values VK_NONCONVERT, VK_CONVERT and
		// VK_KANA.
		table.put(213, VirtualKey.VK_NONCONVERT);
		table.put(214, VirtualKey.VK_CONVERT);
		table.put(215, VirtualKey.VK_MODECHANGE);
		StringUtils2.putPair(216, table, null, 217, null);
		table.put(218, VirtualKey.VK_KANA);
		table.put(219, null);
		StringUtils2.putPair(220, table, null, 221, null);
		table.put(222, null);
		// VK_SLEEP at 223 is the only non-null value passed between codes 219 and 254.
		table.put(223, VirtualKey.VK_SLEEP);
		table.put(224, null);
		StringUtils2.putPair(225, table, null, 226, null);
		StringUtils2.putPair(227, table, null, 228, null);
		StringUtils2.putPair(229, table, null, 230, null);
		StringUtils2.putPair(231, table, null, 232, null);
		StringUtils2.putPair(233, table, null, 234, null);
		StringUtils2.putPair(235, table, null, 236, null);
		StringUtils2.putPair(237, table, null, 238, null);
		StringUtils2.putPair(239, table, null, 240, null);
		StringUtils2.putPair(241, table, null, 242, null);
		StringUtils2.putPair(243, table, null, 244, null);
		StringUtils2.putPair(245, table, null, 246, null);
		StringUtils2.putPair(247, table, null, 248, null);
		StringUtils2.putPair(249, table, null, 250, null);
		StringUtils2.putPair(251, table, null, 252, null);
		StringUtils2.putPair(253, table, null, 254, null);

		// VK_ZOOM at 255 and VK_HELP at 259 are the last non-null values; every call after 259, up
		// to code 304, passes null.
		table.put(255, VirtualKey.VK_ZOOM);
		table.put(256, null);
		StringUtils2.putPair(257, table, null, 258, null);
		table.put(259, VirtualKey.VK_HELP);
		table.put(260, null);
		StringUtils2.putPair(261, table, null, 262, null);
		StringUtils2.putPair(263, table, null, 264, null);
		StringUtils2.putPair(265, table, null, 266, null);
		StringUtils2.putPair(267, table, null, 268, null);
		StringUtils2.putPair(269, table, null, 270, null);
		StringUtils2.putPair(271, table, null, 272, null);
		StringUtils2.putPair(273, table, null, 274, null);
		StringUtils2.putPair(275, table, null, 276, null);
		StringUtils2.putPair(277, table, null, 278, null);
		StringUtils2.putPair(279, table, null, 280, null);
		StringUtils2.putPair(281, table, null, 282, null);
		StringUtils2.putPair(283, table, null, 284, null);
		StringUtils2.putPair(285, table, null, 286, null);
		StringUtils2.putPair(287, table, null, 288, null);
		StringUtils2.putPair(289, table, null, 290, null);
		StringUtils2.putPair(291, table, null, 292, null);
		StringUtils2.putPair(293, table, null, 294, null);
		StringUtils2.putPair(295, table, null, 296, null);
		StringUtils2.putPair(297, table, null, 298, null);
		StringUtils2.putPair(299, table, null, 300, null);
		StringUtils2.putPair(301, table, null, 302, null);
		StringUtils2.putPair(303, table, null, 304, null);
	}
}
