/*
 * Activity that shows a legal text in a fragment: it reads the text type from the intent, sets a
 * flag in settings, picks the title and installs the fragment only on first creation.
 */
package com.ixnevan.legalagreementlib.activity;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import o.BaseLegalActivity;
import o.ConstructorMarker;
import o.EdgeToEdgeHelper;
import o.LegalTextFragment;
import o.OfflineLayouts;
import o.TitleStrings;
import o.ViewIds;

/**
 * Displays the EULA or the DPA locally, chosen by the intent extra "TEXT_TYPE"
 * (a LegalTextFragment.Type).
 */
public final class OfflineEulaAndDpaActivity extends BaseLegalActivity {
	public static final Companion Companion = new Companion(null);

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(OfflineLayouts.CONTENT);

		LegalTextFragment.Type type = null;

		// From TIRAMISU on, the typed overload is used; older versions need the untyped call plus
		// an instanceof check, which leaves type null for a missing or wrong extra.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			type = getIntent().getSerializableExtra("TEXT_TYPE",
					LegalTextFragment.Type.class);
		} else {
			Serializable extra = getIntent().getSerializableExtra("TEXT_TYPE");

			if (extra instanceof LegalTextFragment.Type) {
				type = (LegalTextFragment.Type) extra;
			}
		}

		getSettings().putFlag(ViewIds.ACCEPT_FLAG, true);

		// Any type other than EULA, including null, gets the DPA title.
		setTitle(type == LegalTextFragment.Type.EULA ? getString(TitleStrings.EULA_TITLE)
				: getString(TitleStrings.DPA_TITLE));

		// On recreation the fragment manager restores the existing fragment, so replacing it here
		// would discard the restored one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(ViewIds.FRAGMENT_CONTAINER, LegalTextFragment.Factory.create(type)).commit();
		}

		EdgeToEdgeHelper.INSTANCE.apply(getWindow());
	}

	public static final class Companion {
		public Companion() {
		}

		public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
			this();
		}
	}
}
