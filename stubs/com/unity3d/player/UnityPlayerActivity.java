// Stand-in for the Unity engine's player activity: no engine, no rendering.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {
}
