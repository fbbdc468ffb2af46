package com.welmenix.pbpspay.activity;

/**
 * H5 home page of the modular pay flow; the criteria it hands the page carry the token and
 * authorization got for them.
 */
public class ModuleHomeWebActivity extends CustomHomeWebActivity {
}
