/*
 * An NFC Forum "Text" record (TNF well-known, type "T") read back from a tag: the status byte
 * gives the encoding (bit 7: UTF-16, else UTF-8) and the length of the language code that follows
 * it; the rest of the payload is the text, e.g. "playlist;Kitchen;Evening".
 */
package at.jaldenor.upnpmonkey.nfc;

import android.app.Activity;
import android.nfc.NdefRecord;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class TextRecord implements ParsedNdefRecord {

	private final String mLanguageCode;
	private final String mText;

	private TextRecord(String languageCode, String text) {
		mLanguageCode = languageCode;
		mText = text;
	}

	public View getView(Activity activity, LayoutInflater inflater, ViewGroup parent, int offset) {
		TextView text = new TextView(activity);
		text.setText(mText);
		return text;
	}

	public String getText() {
		return mText;
	}

	public String getLanguageCode() {
		return mLanguageCode;
	}

	/**
	 * Throws IllegalArgumentException for a record that is no text record.
	 */
	public static TextRecord parse(NdefRecord record) {
		if (record.getTnf() != NdefRecord.TNF_WELL_KNOWN || !Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
			throw new IllegalArgumentException("not a text record");
		}
		try {
			byte[] payload = record.getPayload();
			String textEncoding = ((payload[0] & 0x80) == 0) ? "UTF-8" : "UTF-16";
			int languageCodeLength = payload[0] & 0x3F;
			String languageCode = new String(payload, 1, languageCodeLength, "US-ASCII");
			String text = new String(payload, languageCodeLength + 1,
					payload.length - languageCodeLength - 1, textEncoding);
			return new TextRecord(languageCode, text);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		} catch (IndexOutOfBoundsException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static boolean isText(NdefRecord record) {
		try {
			parse(record);
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
