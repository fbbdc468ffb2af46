package com.talvatro.tft.mvp.ui.activity;
