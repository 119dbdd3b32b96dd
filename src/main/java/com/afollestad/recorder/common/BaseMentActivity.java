package com.afollestad.recorder.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public class BaseMentActivity extends AppCompatActivity {
}
