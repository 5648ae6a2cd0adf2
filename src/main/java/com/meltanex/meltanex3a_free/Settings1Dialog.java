/*
 * Shows a settings dialog for font family, text size, day or night mode, interface language and
 * two sentence-marking options. It previews the current choices in a WebView demo page. Start
 * values come from the static Settings fields and are copied into the dialog's own fields, and
 * each control's listener updates those fields. OK hands the pending values to a
 * SettingsReadyListener and Cancel calls a SettingsCancelListener; either way the dialog is then
 * dismissed. The language choice is the exception: it is written straight into
 * Settings.strUserLanguage_temp as soon as it is picked. Programmatic selections during setup are
 * guarded by one-shot "blocked" flags so they do not trigger a preview reload.
 */
package com.meltanex.meltanex3a_free;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the pending choices in fields until OK is pressed. Font, size and mode are refreshed only
 * inside reloadWebview1, so OK reports whatever that method last read, or the constructor values
 * if it never ran.
 */
public class Settings1Dialog extends Dialog {
    /**
     * Set only by the unmark-sentences radio listener and reported on OK; no code here resets it
     * after construction.
     */
    private boolean boolClearMarkedSentences = false;
    /**
     * Seeded from Settings in InitiateViewElements and then kept in step with the multi-sentences
     * radio group.
     */
    private boolean boolMultiSentencesMarking = false;
    private Spinner spinner1, spinnerLanguages;
    private RadioGroup radioGroupMode, radioGroupMultiSentencesMarking;
    private RadioGroup radioUnmarkSentences;
    private SettingsCancelListener cancelListener;
    /**
     * One-shot guard: when true, the next mode-radio callback is swallowed and the flag cleared
     * instead of reloading the preview. If the radio being checked is already checked, no callback
     * arrives and the flag stays set until the next real change.
     */
    private boolean isRadioButtonListenerBlocked = false;
    /**
     * One-shot guard for the font spinner. The first onItemSelected after InitiateViewElements
     * selects the stored font only clears this flag.
     */
    private boolean isSpinner1ListenerBlocked = false;
    /**
     * One-shot guard for the language spinner. The first callback after the initial selection is
     * ignored, so startup does not rewrite the language or relabel the views.
     */
    private boolean isSpinnerLanguagesListenerBlocked = false;
    private TextView textViewTextSize;
    WebView mWebView1;
    /**
     * Pending font family, text size as a string such as "18", and mode "night" or "day". These
     * are the values passed to readyListener on OK.
     */
    private String strFontFamily, strTextSize, strMode;
    private String strUserLanguage;
    private SettingsReadyListener readyListener;

    /**
     * Receives the pending settings when OK is clicked; the dialog dismisses itself right after
     * the call.
     */
    public interface SettingsReadyListener {
        void ready(String fontname, String fontsize, String mode, boolean clearMarkedS, boolean multiSentencesM);
    }

    /**
     * Called with no arguments when Cancel is clicked, just before the dialog dismisses.
     */
    public interface SettingsCancelListener {
        void ready();
    }

    /**
     * Seeds the pending values from the current static Settings, converting the integer font size
     * to text (for example 18 becomes "18").
     */
    public Settings1Dialog(Context context, SettingsReadyListener readyListener, SettingsCancelListener cancelListener) {
        super(context);
        strFontFamily = Settings.strFontFamily;
        strTextSize = String.valueOf(Settings.intFontSize);
        strMode = Settings.strMode;
        boolClearMarkedSentences = false;
        this.readyListener = readyListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Seeds font, size and mode from the caller instead of Settings. InitiateViewElements later
     * overwrites strFontFamily with Settings.strFontFamily anyway, while strMode survives and
     * decides which mode radio starts checked.
     */
    public Settings1Dialog(Context context, String fontname, String fontsize, String mode, SettingsReadyListener readyListener, SettingsCancelListener cancelListener) {
        super(context);
        strFontFamily = fontname;
        strTextSize = fontsize;
        strMode = mode;
        this.readyListener = readyListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Devices narrower than 400 in Settings.intDeviceWidth get the alternate layout. Both
        // layouts must define every view id looked up below, or findViewById returns null and the
        // casts or calls fail.
        if (Settings.intDeviceWidth < 400) {
            setContentView(R.layout.settings1_smaller_width400);
        } else {
            setContentView(R.layout.settings1);
        }
        Button buttonOK = (Button) findViewById(R.id.buttonOK);
        buttonOK.setOnClickListener(new OKListener());
        Button buttonCancel = (Button) findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new CancelListener());

        Button buttonTextSizeMinus = (Button) findViewById(R.id.buttonTextSizeMinus);
        buttonTextSizeMinus.setOnClickListener(new ButtonMinusListener());
        Button buttonTextSizePlus = (Button) findViewById(R.id.buttonTextSizePlus);
        buttonTextSizePlus.setOnClickListener(new ButtonPlusListener());

        // Must run before InitiateViewElements, because SetLanguageSpinner there uses
        // spinnerLanguages, which this call assigns.
        addItemsOnSpinnerLanguages();

        // The order of these names is the contract shared by the adapter's position branches and
        // the name-to-index chain in InitiateViewElements. Inserting or moving an entry means
        // changing all three places together.
        String[] items = {
                "Droid Sans",
                "ShortStack",
                "Lobster",
                "black jack",
                "AlexBrush",
                "SF Cartoonist Hand",
                "Vollkorn",
                "desyrel",
                "GreatVibes",
                "JosefinSlab",
                "KingthingsCalligraphica2",
                "Kontrapunkt",
                "CabinSketch",
                "ArchitectsDaughter",
                "WCManoNegraBta"
        };

        spinner1 = (Spinner) findViewById(R.id.spinnerFontTypes);

        // Renders each font name in its own typeface loaded from the assets folder. The Typeface
        // is created anew on every getView or getDropDownView call rather than cached. The closed
        // spinner shows most fonts at size 18, position 10 at 16 and position 13 at 11.
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, items) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                // Each branch assumes the row's root view is a TextView, which holds for
                // android.R.layout.simple_spinner_item. Positions outside 0 to 14 keep the default
                // typeface.
                if (position == 0) {
                    //you know that simple_spinner_item has a TextView as the root view
                    //so you can simply cast the return value of `super.getView()` to TextView
                    //DroidSans:
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/DroidSans.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 1) {
                    //ShortStack_Regular:
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/ShortStack-Regular.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 2) {
                    //Lobster:
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/Lobster_1.3.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 3) {
                    //black jack:
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/black_jack.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 4) {
                    //AlexBrush
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/AlexBrush-Regular-OTF.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 5) {
                    //SF Catoonist Hand
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/SF_Cartoonist_Hand_Bold.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 6) {
                    //Vollkorn
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/Vollkorn-Regular.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 7) {
                    //desyrel
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/desyrel.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 8) {
                    //GreatVibes
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/GreatVibes-Regular.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 9) {
                    //JosefinSlab
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/JosefinSlab-Bold.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 10) {
                    //KingthingsCalliGraphica2
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/Kingthings_Calligraphica_2.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(16);

                } else if (position == 11) {
                    //Kontrapunkt
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/Kontrapunkt-Bold.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 12) {
                    //CabinSketch
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/CabinSketch-Bold.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 13) {
                    //ArchitectsDaughter
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/ArchitectsDaughter.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(11);

                } else if (position == 14) {
                    //WCManoNegraBta
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/WCManoNegraBta.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);
                }

                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                // The open drop-down list uses larger sizes than the closed spinner: 20 for most
                // fonts, 18 for position 10 and 14 for position 13.
                View v = super.getDropDownView(position, convertView, parent);

                if (position == 0) {
                    //DroidSans:
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/DroidSans.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 1) {
                    //ShortStack_Regular:
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/ShortStack-Regular.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 2) {
                    //Lobster:
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/Lobster_1.3.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 3) {
                    //black jack:
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/black_jack.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 4) {
                    //AlexBrush
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/AlexBrush-Regular-OTF.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 5) {
                    //SF Catoonist Hand
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/SF_Cartoonist_Hand_Bold.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 6) {
                    //Vollkorn
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/Vollkorn-Regular.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 7) {
                    //desyrel
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/desyrel.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 8) {
                    //GreatVibes
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/GreatVibes-Regular.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 9) {
                    //JosefinSlab
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/JosefinSlab-Bold.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 10) {
                    //KingthingsCalliGraphica2
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/Kingthings_Calligraphica_2.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(18);

                } else if (position == 11) {
                    //Kontrapunkt
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/Kontrapunkt-Bold.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 12) {
                    //CabinSketch
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/CabinSketch-Bold.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                } else if (position == 13) {
                    //ArchitectsDaughter
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/ArchitectsDaughter.ttf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(14);

                } else if (position == 14) {
                    //WCManoNegraBta
                    final Typeface externalFont = Typeface.createFromAsset(getContext().getAssets(), "www/fonts/WCManoNegraBta.otf");
                    ((TextView) v).setTypeface(externalFont);
                    ((TextView) v).setTextSize(20);

                }

                return v;
            }

        };

        // Drop-down rows use the platform dropdown item layout, which getDropDownView above styles
        // per position.
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        spinner1.setAdapter(adapter2);

        // Installed before InitiateViewElements sets the stored selection, so that selection
        // depends on isSpinner1ListenerBlocked to avoid reloading the preview during setup.
        spinner1.setOnItemSelectedListener(new SpinnerTextFamilyOnItemSelecteListener());


        radioGroupMode = (RadioGroup) findViewById(R.id.radioDayNightMode);
        // Mode changes reload the preview unless isRadioButtonListenerBlocked is set.
        radioGroupMode.setOnCheckedChangeListener(new RadioGroupModeCheckedChangedListener());

        radioUnmarkSentences = (RadioGroup) findViewById(R.id.radioUnmarkSentences);
        // Only updates boolClearMarkedSentences; it does not touch the preview.
        radioUnmarkSentences.setOnCheckedChangeListener(new RadioGroupUnmarkSentencesCheckedChangedListener());

        radioGroupMultiSentencesMarking = (RadioGroup) findViewById(R.id.radioGroupMultiSentencesMarking);
        // Fires during setup when InitiateViewElements checks the stored option, which simply
        // writes the same stored value back into boolMultiSentencesMarking.
        radioGroupMultiSentencesMarking.setOnCheckedChangeListener(new RadioGroupMultiSentencesMarkingCheckedChangedListener());

        // Runs before mWebView1 is assigned. Every listener it could set off that reloads the
        // preview is blocked first, and reloadWebview1 catches a NullPointerException if one slips
        // through.
        InitiateViewElements();

        mWebView1 = (WebView) findViewById(R.id.webview_demotext);

        mWebView1.setWebChromeClient(new WebChromeClient());
        // JavaScript is needed because the demo page calls back into JsInterface and
        // reloadWebview1 drives it with javascript: URLs.
        mWebView1.getSettings().setJavaScriptEnabled(true);

        mWebView1.setLongClickable(false);

        mWebView1.getSettings().setAllowFileAccess(true);

        // Loads the demo page only after the controls are initialised, so the page's first request
        // for values finds Settings in place.
        LoadHtmlPagesIntoWebView();
    }

    /**
     * Builds the language spinner with each language named in its own tongue. The positions 0, 1
     * and 2 map to "en", "es" and "de" both here and in SetLanguageSpinner and the selection
     * listener.
     */
    public void addItemsOnSpinnerLanguages() {
        List<String> itemsLanguagesEnglish = new ArrayList<String>();
        itemsLanguagesEnglish.add("English");
        itemsLanguagesEnglish.add("Spanish");
        itemsLanguagesEnglish.add("German");

        List<String> itemsLanguagesGerman = new ArrayList<String>();
        itemsLanguagesGerman.add("Englisch");
        itemsLanguagesGerman.add("Spanisch");
        itemsLanguagesGerman.add("Deutsch");

        List<String> itemsLanguagesSpanish = new ArrayList<String>();
        itemsLanguagesSpanish.add("Inglés");
        itemsLanguagesSpanish.add("Español");
        itemsLanguagesSpanish.add("Alemán");

        List<String> itemsLanguagesMix = new ArrayList<String>();
        itemsLanguagesMix.add("English");
        itemsLanguagesMix.add("Español");
        itemsLanguagesMix.add("Deutsch");

        // Assigned here instead of in onCreate, so any use of spinnerLanguages must come after
        // this method.
        spinnerLanguages = (Spinner) findViewById(R.id.spinnerLanguage);

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterLanguages = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, itemsLanguagesMix);

        // Drop down layout style - list view with radio button
        dataAdapterLanguages.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerLanguages.setAdapter(dataAdapterLanguages);

        // add Listener
        spinnerLanguages.setOnItemSelectedListener(new SpinnerLanguagesOnItemSelecteListener());
    }

    /**
     * Puts the controls into the state stored in Settings (font, language, size, multi-marking)
     * and in strMode. It raises each guard flag just before the matching programmatic change.
     */
    public void InitiateViewElements() {
        int intSpinnerSelectionId = 0;

        strFontFamily = Settings.strFontFamily;

        // Maps the stored font name to its position in the items array. An unknown name falls
        // through to 0, "Droid Sans"; for example "Vollkorn" gives 6.
        if (strFontFamily.equals("Droid Sans")) {
            intSpinnerSelectionId = 0;
        } else if (strFontFamily.equals("ShortStack")) {
            intSpinnerSelectionId = 1;
        } else if (strFontFamily.equals("Lobster")) {
            intSpinnerSelectionId = 2;
        } else if (strFontFamily.equals("black jack")) {
            intSpinnerSelectionId = 3;
        } else if (strFontFamily.equals("AlexBrush")) {
            intSpinnerSelectionId = 4;
        } else if (strFontFamily.equals("SF Cartoonist Hand")) {
            intSpinnerSelectionId = 5;
        } else if (strFontFamily.equals("Vollkorn")) {
            intSpinnerSelectionId = 6;
        } else if (strFontFamily.equals("desyrel")) {
            intSpinnerSelectionId = 7;
        } else if (strFontFamily.equals("GreatVibes")) {
            intSpinnerSelectionId = 8;
        } else if (strFontFamily.equals("JosefinSlab")) {
            intSpinnerSelectionId = 9;
        } else if (strFontFamily.equals("KingthingsCalligraphica2")) {
            intSpinnerSelectionId = 10;
        } else if (strFontFamily.equals("Kontrapunkt")) {
            intSpinnerSelectionId = 11;
        } else if (strFontFamily.equals("CabinSketch")) {
            intSpinnerSelectionId = 12;
        } else if (strFontFamily.equals("ArchitectsDaughter")) {
            intSpinnerSelectionId = 13;
        } else if (strFontFamily.equals("WCManoNegraBta")) {
            intSpinnerSelectionId = 14;
        }

        // Raised just before setSelection so the spinner's first selection callback only clears
        // the flag instead of calling reloadWebview1.
        isSpinner1ListenerBlocked = true;
        spinner1.setSelection(intSpinnerSelectionId, false);

        // Raised here and not inside SetLanguageSpinner, because the language listener itself
        // calls SetLanguageSpinner and must not block its own next callback.
        isSpinnerLanguagesListenerBlocked = true;

        SetLanguageSpinner();

        textViewTextSize = (TextView) findViewById(R.id.textViewTextSize);
        // The size label is the only place the pending size lives between clicks; the plus and
        // minus listeners and reloadWebview1 parse it back from here.
        textViewTextSize.setText(String.valueOf(Settings.intFontSize));

        RadioButton radioButtonNight = (RadioButton) findViewById(R.id.radioNight);
        RadioButton radioButtonDay = (RadioButton) findViewById(R.id.radioDay);

        // Anything other than exactly "night" selects the day radio. The guard is raised in both
        // branches because checking either button can fire the mode listener.
        if (strMode.equals("night")) {
            isRadioButtonListenerBlocked = true;
            radioButtonNight.setChecked(true);
        } else {
            isRadioButtonListenerBlocked = true;
            radioButtonDay.setChecked(true);
        }

        boolMultiSentencesMarking = Settings.boolMultiSentencesMarking;
        RadioButton radioMultiSentencesMarkingYes = (RadioButton) findViewById(R.id.radioMultiSentencesMarkingYes);
        RadioButton radioMultiSentencesMarkingNo = (RadioButton) findViewById(R.id.radioMultiSentencesMarkingNo);

        // No guard is needed here because the multi-sentences listener only copies the checked
        // state back into the field.
        if (boolMultiSentencesMarking == true) {
            radioMultiSentencesMarkingYes.setChecked(true);
        } else {
            radioMultiSentencesMarkingNo.setChecked(true);
        }
    }

    /**
     * Selects the spinner entry for Settings.strUserLanguage_temp: "en" gives 0, "es" gives 1,
     * "de" gives 2, and any other code falls back to 0. Passing false asks for no selection
     * animation.
     */
    protected void SetLanguageSpinner() {
        int intSpinnerLanguageSelectionId = 0;

        strUserLanguage = Settings.strUserLanguage_temp;

        if (strUserLanguage.equals("en")) {
            intSpinnerLanguageSelectionId = 0;
        } else if (strUserLanguage.equals("es")) {
            intSpinnerLanguageSelectionId = 1;
        } else if (strUserLanguage.equals("de")) {
            intSpinnerLanguageSelectionId = 2;
        } else {
            intSpinnerLanguageSelectionId = 0;
        }

        spinnerLanguages.setSelection(intSpinnerLanguageSelectionId, false);
    }

    // load the font demo page into the webview
    private void LoadHtmlPagesIntoWebView() {
        // The interface must be registered before loadUrl so the page can reach it under the
        // JavaScript name "android" once it runs.
        mWebView1.addJavascriptInterface(new JsInterface(), "android");
        mWebView1.loadUrl("file:///android_asset/www/fontsDemoPage.html");
        // Reloads right after starting the load; the page is shown from the asset file either way.
        mWebView1.reload();
    }

    /**
     * Adapter that builds drop-down rows from the closed-row layout, colours their text red and
     * loads a typeface with Typeface.createFromFile from a relative path rather than from assets.
     */
    static class CustomArrayAdapter<T> extends ArrayAdapter<T> {
        public CustomArrayAdapter(Context ctx, T[] objects) {
            super(ctx, android.R.layout.simple_spinner_item, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Calls super.getView rather than super.getDropDownView, so drop-down rows share the
            // closed spinner's layout; android.R.id.text1 is the text view inside it.
            View view = super.getView(position, convertView, parent);
            TextView text = (TextView) view.findViewById(android.R.id.text1);
            text.setTextColor(Color.RED);
            Typeface externalFont = Typeface.createFromFile("www/fonts/ArchitectsDaughter.ttf");
            text.setTypeface(externalFont);
            return view;
        }

    }

    /**
     * Object exposed to the demo page's JavaScript. It reads the saved Settings values, not the
     * dialog's pending ones, so the page starts from the stored state.
     */
    private class JsInterface {
        JsInterface() {
        }

        // returns "size,mode,fontFamily" for the demo page
        public String InitiateDemoText() {
            // For example, a size of 20, mode "night" and family "Lobster" produce
            // "20,night,Lobster".
            String strFontValues = "";
            strFontValues += String.valueOf(Settings.intFontSize);
            strFontValues += ",";
            strFontValues += Settings.strMode;
            strFontValues += ",";
            strFontValues += Settings.strFontFamily;

            return strFontValues;
        }

    }

    /**
     * Reads the current control states into strFontFamily, strMode and strTextSize, then calls
     * setFontSettings in the demo page. This is the only place those three pending fields change
     * after construction.
     */
    private void reloadWebview1() {

        // Uses the displayed name straight from the items array, so it must match the font names
        // the demo page knows.
        strFontFamily = (String) spinner1.getSelectedItem();

        // Only the night radio id is tested, so no checked button (id -1) or any other id counts
        // as "day".
        int selectedId = radioGroupMode.getCheckedRadioButtonId();
        RadioButton button = (RadioButton) findViewById(selectedId);
        if (selectedId == R.id.radioNight)
            strMode = "night";
        else
            strMode = "day";

        // Casts the label's CharSequence to String, relying on the label having been set from a
        // plain String as the size listeners and InitiateViewElements do.
        strTextSize = (String) textViewTextSize.getText();

        try {

            // With size 20, mode night and font Lobster this loads "javascript:
            // setFontSettings('20', 'night', 'Lobster');". Each value is wrapped in single quotes
            // without escaping.
            mWebView1.loadUrl("javascript: setFontSettings('" + strTextSize + "', '" + strMode + "', '" + strFontFamily + "');");

        } catch (NullPointerException e) {
            // NullPointerException could still occur if webview is not ready ...
            Log.e("Settings1Dialog", "NullPointerException in reloadWebview1()");
        }

    }

    // click handler for the font types spinner
    public void onClickSpinnerFontTypes(View sfNormal) {
        // Refreshes the preview and the pending values from the current controls.
        reloadWebview1();
    }

    private class ButtonMinusListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Parses the label back to an int, so the label must always hold a plain decimal
            // number.
            String strTextSize = (String) textViewTextSize.getText();
            int intTextSize = Integer.parseInt(strTextSize);
            // Decrements only while above Settings.intMinFontSize, so the size never drops below
            // the minimum. For example, at 10 with a minimum of 10 the label stays 10 and the
            // preview is still reloaded.
            if (intTextSize > Settings.intMinFontSize) {
                intTextSize--;
            }
            textViewTextSize.setText(String.valueOf(intTextSize));

            // The reload also copies the new size into strTextSize, which is what OK reports.
            reloadWebview1();
        }
    }

    private class ButtonPlusListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String strTextSize = (String) textViewTextSize.getText();
            int intTextSize = Integer.parseInt(strTextSize);
            // Increments only while below Settings.intMaxFontSize. For example, 15 with a larger
            // maximum becomes 16, while a size already at the maximum stays put.
            if (intTextSize < Settings.intMaxFontSize) {
                intTextSize++;
            }
            textViewTextSize.setText(String.valueOf(intTextSize));

            reloadWebview1();
        }
    }

    private class OKListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Language is not passed here; the language listener has already written it into
            // Settings.strUserLanguage_temp.
            readyListener.ready(strFontFamily, strTextSize, strMode, boolClearMarkedSentences, boolMultiSentencesMarking);
            dismiss();
        }
    }

    private class CancelListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Does not undo a language change, since that was already written to
            // Settings.strUserLanguage_temp when picked.
            cancelListener.ready();
            dismiss();
        }
    }

    private class SpinnerLanguagesOnItemSelecteListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int position, long id) {
            // Swallows exactly one callback after InitiateViewElements' programmatic selection,
            // then lets later user picks through.
            if (isSpinnerLanguagesListenerBlocked) {
                isSpinnerLanguagesListenerBlocked = false;
            } else {
                // Maps the picked position to a language code: 0 to "en", 1 to "es", 2 to "de",
                // and anything else to "en".
                int intLanguage = spinnerLanguages.getSelectedItemPosition();
                if (intLanguage == 0) {
                    Settings.strUserLanguage_temp = "en";
                } else if (intLanguage == 1) {
                    Settings.strUserLanguage_temp = "es";
                } else if (intLanguage == 2) {
                    Settings.strUserLanguage_temp = "de";
                } else {
                    Settings.strUserLanguage_temp = "en";
                }
                // Language changed: Change text elements right now !!!
                SetTextAfterLanguageChanged();
                // Selects the entry that matches the code just stored; since that is the position
                // already shown, it normally changes nothing.
                SetLanguageSpinner();
            }
        }

        /**
         * Relabels the dialog's buttons, headings and radio buttons in the language now in
         * Settings.strUserLanguage_temp. Any code other than "de" or "es" gets English. Every id
         * looked up here must exist in both layouts.
         */
        private void SetTextAfterLanguageChanged() {
            Button buttonOK = (Button) findViewById(R.id.buttonOK);
            Button buttonCancel = (Button) findViewById(R.id.buttonCancel);
            TextView tv1 = (TextView) findViewById(R.id.tv_textSize);
            TextView tv2 = (TextView) findViewById(R.id.tv_SettingsTitel);
            TextView tv3 = (TextView) findViewById(R.id.tv_fontStyle);
            TextView tv4 = (TextView) findViewById(R.id.tv_settingsLanguage);
            TextView tv5 = (TextView) findViewById(R.id.tv_mode);
            TextView tv6 = (TextView) findViewById(R.id.tv_MarkingModus);
            TextView tv7 = (TextView) findViewById(R.id.tv_ClearMarkedSentences);
            RadioButton rb1 = (RadioButton) findViewById(R.id.radioDay);
            RadioButton rb2 = (RadioButton) findViewById(R.id.radioNight);
            RadioButton rb_yes1 = (RadioButton) findViewById(R.id.radioUnmarkSentencesYes);
            RadioButton rb_no1 = (RadioButton) findViewById(R.id.radioUnmarkSentencesNo);
            RadioButton rb_yes2 = (RadioButton) findViewById(R.id.radioMultiSentencesMarkingYes);
            RadioButton rb_no2 = (RadioButton) findViewById(R.id.radioMultiSentencesMarkingNo);

            // switch with language selection:
            if (Settings.strUserLanguage_temp.equals("de")) {
                buttonOK.setText("OK");
                buttonCancel.setText("Abbruch");
                tv1.setText("Schrift-Größe: ");
                tv2.setText("Einstellungen");
                tv3.setText("Schrift-Typ: ");
                tv4.setText("Sprache:");
                tv5.setText("Modus:");
                tv6.setText("Multi-Satz \nMarkierungen \naktivieren:");
                tv7.setText("Lösche aktuelle \nSatzmarkierungen:");
                rb1.setText("Tag");
                rb2.setText("Nacht");
                rb_yes1.setText("ja");
                rb_yes2.setText("ja");
                rb_no1.setText("nein");
                rb_no2.setText("nein");
            } else if (Settings.strUserLanguage_temp.equals("es")) {
                buttonOK.setText("OK");
                buttonCancel.setText("Cancelar");
                tv1.setText("tamaño de \nletra:");
                tv2.setText("Configuración");
                tv3.setText("tipografía:");
                tv4.setText("idioma:");
                tv5.setText("modus:");
                tv6.setText("marca multi \nfrases:");
                tv7.setText("borra marcaciónes \nactual del frases: ");
                rb1.setText("dia");
                rb2.setText("noche");
                rb_yes1.setText("sí");
                rb_yes2.setText("sí");
                rb_no1.setText("no");
                rb_no2.setText("no");
            } else { // english:
                buttonOK.setText("OK");
                buttonCancel.setText("Cancel");
                tv2.setText("Settings");
                tv1.setText("text-size: ");
                tv3.setText("font-style: ");
                tv4.setText("language:");
                tv5.setText("mode: ");
                tv6.setText("multi-sentences marking: ");
                tv7.setText("unmark sentences: ");
                rb1.setText("day");
                rb2.setText("night");
                rb_yes1.setText("yes");
                rb_yes2.setText("yes");
                rb_no1.setText("no");
                rb_no2.setText("no");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    private class SpinnerTextFamilyOnItemSelecteListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int position, long id) {
            // On the first callback after setup the flag is cleared without touching the preview;
            // after that each pick reloads it.
            if (isSpinner1ListenerBlocked) {
                isSpinner1ListenerBlocked = false;
            } else {
                reloadWebview1();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    private class RadioGroupModeCheckedChangedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Clears the setup guard on its first callback. Later day or night changes recompute
            // strMode and refresh the preview through reloadWebview1.
            if (isRadioButtonListenerBlocked) {
                isRadioButtonListenerBlocked = false;
            } else {
                reloadWebview1();
            }
        }
    }

    private class RadioGroupUnmarkSentencesCheckedChangedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Reads the yes button directly instead of checkedId, so any change in the group,
            // including a cleared check, sets the flag from that button's state.
            RadioButton radioUnmarkSentencesYes = (RadioButton) findViewById(R.id.radioUnmarkSentencesYes);

            if (radioUnmarkSentencesYes.isChecked()) {
                boolClearMarkedSentences = true;
            } else {
                boolClearMarkedSentences = false;
            }

        }
    }

    private class RadioGroupMultiSentencesMarkingCheckedChangedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Like the unmark listener, this reads the yes button's state, so the field is true
            // only while that button is checked.
            RadioButton radioMultiSentencesMarkingYes = (RadioButton) findViewById(R.id.radioMultiSentencesMarkingYes);

            if (radioMultiSentencesMarkingYes.isChecked()) {
                boolMultiSentencesMarking = true;
            } else {
                boolMultiSentencesMarking = false;
            }
        }
    }

}
