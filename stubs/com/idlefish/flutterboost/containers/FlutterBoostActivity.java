package com.idlefish.flutterboost.containers;

import androidx.activity.ComponentActivity;

/** Stand-in for FlutterBoost's page container: an activity with no Flutter view. */
public class FlutterBoostActivity extends ComponentActivity {
}
