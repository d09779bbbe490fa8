/*
 * Checks under Robolectric that the package's launch intent opens MainActivity and that the
 * manifest sets the app label, theme and icon. It then checks that the started activity's content
 * view is a React root running the expected module. SoLoader is put in test mode once, before any
 * test, so native library loading works on the JVM.
 */
package com.lorvono.ffsuccess

import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.uimanager.common.UIManagerType
import com.facebook.soloader.SoLoader
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1: launched from its launcher intent, the app runs the JS component wintrust. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  companion object {
    @JvmStatic @BeforeClass fun nativeLibrariesInTestMode() = SoLoader.setInTestMode()
  }

  @Test
  fun launchesWintrust() {
    val app = RuntimeEnvironment.getApplication()
    // If no launcher activity is declared, the non-null assertion throws and the test fails.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    val info = app.applicationInfo
    assertEquals(listOf(R.string.app_name, R.style.AppTheme, R.mipmap.ic_launcher), listOf(info.labelRes, info.theme, info.icon))

    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ReactRootView
    assertEquals("wintrust", root.jsModuleName)
    val fabric = DefaultNewArchitectureEntryPoint.fabricEnabled
    // The expected UI manager follows the new-architecture entry point's own flag, so the check
    // holds whether or not Fabric is on.
    assertEquals(if (fabric) UIManagerType.FABRIC else UIManagerType.DEFAULT, root.uiManagerType)
    assertEquals(activity.getString(R.string.app_name), activity.title)
  }
}
