/*
 * Implements one Function1 whose behavior depends on kind: 0 restyles an interaction-mode sheet
 * for an InputMode, 1 registers a list of items with an ItemListBuilder, and any other value
 * builds and loads a configured WebView from a Context. The typed constructor always sets kind 0,
 * and the generic one stores untyped objects whose meaning each branch of invoke fixes by casting.
 * The fields are shared across kinds with different roles: for kind 1 root is the list and the
 * rest are functions, a composable and a string. For the WebView kind, root holds the options,
 * title the URL, and the others state flows and a task scope.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class ComposedLambda implements Function1 {
    public final byte kind;
    public final Object root;
    public final Object titleView;
    public final Object descriptionView;
    public final Object interactionCard;
    public final Object firstItemView;
    public final Object secondItemView;
    public final Object thirdItemView;

    public ComposedLambda(View view, MaterialTextView titleView, MaterialTextView descriptionView, InputModeBottomSheet interactionCard, MaterialTextView firstItemView, MaterialTextView secondItemView, MaterialTextView thirdItemView) {
        this.kind = 0;
        this.root = view;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.interactionCard = interactionCard;
        this.firstItemView = firstItemView;
        this.secondItemView = secondItemView;
        this.thirdItemView = thirdItemView;
    }

    /**
     * The argument order differs from the field order: card comes last before kind and lands in
     * interactionCard, which kind 1 casts to String and the WebView branch to a MutableStateFlow.
     */
    public ComposedLambda(Object root, Object title, Object description, Object firstItem, Object secondItem, Object thirdItem, Object card, byte kind) {
        this.kind = kind;
        this.root = root;
        this.titleView = title;
        this.descriptionView = description;
        this.firstItemView = firstItem;
        this.secondItemView = secondItem;
        this.thirdItemView = thirdItem;
        this.interactionCard = card;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch casts these locals to the types its kind expects, so objects that do not
        // match the kind fail with ClassCastException only when invoke runs.
        byte kind = this.kind;
        Object third = this.thirdItemView;
        Object first = this.firstItemView;
        Object description = this.descriptionView;
        Object title = this.titleView;
        Object rootObject = this.root;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object keyFunction = null;
        switch (kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) ((View) rootObject).findViewById(R.id.quick_action_bottom_sheet_layout);
                TextMetricsHolder modeTitle = (MaterialTextView) title;
                TextView modeDescription = (MaterialTextView) description;
                BaseFragment2 fragment = (InputModeBottomSheet) this.interactionCard;
                MaterialTextView firstHint = (MaterialTextView) first;
                MaterialTextView secondHint = (MaterialTextView) this.secondItemView;
                MaterialTextView thirdHint = (MaterialTextView) third;
                InputMode inputMode = (InputMode) arg;
                // The transition starts before any text or drawable changes below, and each call
                // uses a new SheetTransition.
                TransitionHelper.beginDelayedTransition(viewGroup, new SheetTransition());
                // InputModeTouch gets the mouse icon and mouse hints, InputModeKeyboard the touch
                // icon and touch hints. The title icon sits on the left and the hint icons on top.
                if (inputMode instanceof InputModeTouch) {
                    modeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.interaction_method_mouse, 0, 0, 0);
                    modeDescription.setText(fragment.getStringResource(R.string.interaction_mode_mouse_description));
                    firstHint.setText(fragment.getStringResource(R.string.interaction_mode_drag_to_move_the_mouse));
                    firstHint.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.drag_to_move_the_mouse, 0, 0);
                    secondHint.setText(fragment.getStringResource(R.string.interaction_mode_two_fingers_to_scroll));
                    secondHint.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.two_fingers_to_scroll, 0, 0);
                    thirdHint.setText(fragment.getStringResource(R.string.interaction_mode_double_tap_and_drag_to_select));
                    thirdHint.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.double_tap_and_drag_to_select, 0, 0);
                    return unit;
                } else if (inputMode instanceof InputModeKeyboard) {
                    modeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.interaction_method_touch, 0, 0, 0);
                    modeDescription.setText(fragment.getStringResource(R.string.interaction_mode_touch_description));
                    firstHint.setText(fragment.getStringResource(R.string.interaction_mode_two_fingers_to_pan));
                    firstHint.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.two_fingers_to_pan, 0, 0);
                    secondHint.setText(fragment.getStringResource(R.string.interaction_mode_one_finger_to_scroll));
                    secondHint.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.one_finger_to_scroll, 0, 0);
                    thirdHint.setText(fragment.getStringResource(R.string.interaction_mode_long_press_and_drag_to_select));
                    thirdHint.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.long_press_and_drag_to_select, 0, 0);
                    return unit;
                } else {
                    ErrorHandler.throwNoSuchElement();
                    return null;
                }
            case 1:
                ItemListBuilder itemListBuilder = (ItemListBuilder) arg;
                List list = (List) rootObject;
                // The list size becomes the item count handed to addItems.
                int size = list.size();
                Function1 keySelector = (Function1) title;
                // A key function exists only when title holds a selector; with a null title,
                // itemKey stays null and addItems gets no key.
                if (keySelector != null) {
                    keyFunction = new DispatchFunction1(keySelector, list, (byte) 19);
                }
                Function1 itemKey = (Function1) keyFunction;
                IndexedLambda contentType = new IndexedLambda(list, (byte) 7);
                // Three item functions, a three-argument composable and a string are forwarded
                // with the list, positioned as the generic constructor stored them.
                ListItemContent listItemContent = new ListItemContent(list, (Function1) description, (Function1) first, (Function1) this.secondItemView, (ThreeArgComposable) third, (String) this.interactionCard);
                Object content = listItemContent;
                itemListBuilder.addItems(size, itemKey, contentType, new RestartableLambda(802480018, true, content));
                return unit;
            default:
                // getClass works here as a null check and throws NullPointerException for a null
                // Context before any WebView is built.
                Context context = (Context) arg;
                context.getClass();
                WebViewOptions options = (WebViewOptions) rootObject;
                // Null options mean every option is off: a plain context, JavaScript disabled, no
                // zoom and no file access. A dark theme wraps the context in the DayNight theme.
                WebView webView = (options == null || !options.darkTheme) ? new WebView(context) : new WebView(new ContextThemeWrapper(context, (int) R.style.Theme_AppCompat_DayNight));
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled((options == null || !options.javaScriptEnabled) ? false : true);
                settings.setBuiltInZoomControls((options == null || !options.zoomEnabled) ? false : true);
                // On-screen zoom buttons stay hidden even when built-in pinch zoom is enabled.
                settings.setDisplayZoomControls(false);
                settings.setAllowFileAccess((options == null || !options.fileAccessAllowed) ? false : true);
                // enableForceDark runs only for API levels 29 through 32. The
                // algorithmic-darkening block below is checked separately and can also run on
                // those levels.
                if (options != null && options.darkTheme && Build.VERSION.SDK_INT >= 29) {
                    int i = Build.VERSION.SDK_INT;
                    if (i < 33) {
                        ApiCompat2.enableForceDark(settings);
                    }
                }
                if (options != null && options.darkTheme && WebkitFeatureCheck.isSupported("ALGORITHMIC_DARKENING")) {
                    WebSettings darkeningSettings = webView.getSettings();
                    // If the feature name is supported but algorithmicDarkening is not available,
                    // throwUnsupported is called.
                    if (WebkitFeatureCheck.algorithmicDarkening.isAvailable()) {
                        SessionHolder settingsAdapter;
                        try {
                            Class<WebSettingsBoundaryInterface> boundaryClass = WebSettingsBoundaryInterface.class;
                            // The platform WebSettings is converted through the WebKit converter
                            // and wrapped in a boundary-interface proxy.
                            settingsAdapter = new SessionHolder((WebSettingsBoundaryInterface) ByteArrays.createProxy(boundaryClass, ((WebkitToCompatConverterBoundaryInterface) WebkitConverterHolder.WEBKIT_CONVERTER.boundary).convertSettings(darkeningSettings)), (byte) 29);
                        } catch (ClassCastException e) {
                            // The cast failure is tolerated only on API 30 when the settings class
                            // is android.webkit.WebSettingsWrapper. It is then logged and replaced
                            // by the no-op adapter; any other case rethrows.
                            if (Build.VERSION.SDK_INT != 30 || !"android.webkit.WebSettingsWrapper".equals(darkeningSettings.getClass().getCanonicalName())) {
                                throw e;
                            }
                            io.sentry.android.core.v0.d("WebSettingsCompat", "Error converting WebSettings to Chrome implementation. All AndroidX method calls on this WebSettings instance will be no-op calls. See https://crbug.com/388824130 for more info.", e);
                            settingsAdapter = new NoOpSettingsAdapter(null, (byte) 29);
                        }
                        settingsAdapter.allowAlgorithmicDarkening();
                    } else {
                        ErrorThrower.throwUnsupported("This method is not supported by the current version of the framework and the current WebView APK");
                        return null;
                    }
                }
                // The client is set before loadUrl, so callbacks for this first load already reach
                // it with the shared state flows, options and scope.
                webView.setWebViewClient(new OptionsWebViewClient((kotlinx.coroutines.flow.MutableStateFlow) description, (kotlinx.coroutines.flow.MutableStateFlow) first, (kotlinx.coroutines.flow.MutableStateFlow) this.secondItemView, (WebViewOptions) rootObject, (TaskScope) third, (kotlinx.coroutines.flow.MutableStateFlow) this.interactionCard));
                webView.loadUrl((String) title);
                // Only this branch returns the WebView; kinds 0 and 1 return Unit.
                return webView;
        }
    }
}
