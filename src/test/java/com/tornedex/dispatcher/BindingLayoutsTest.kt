package com.tornedex.dispatcher

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every layout rests on the data-binding rules of the hand-written layouts: the root tag that
 * DataBinderMapperImpl checks, the ids its bindings look up, the binding_N tags and the view
 * classes they cast to. This inflates every layout the mapper maps through DataBindingUtil (both
 * orientations of the two landscape variants) and binds every view-binding class of both
 * databinding packages to its layout through its static bind, and fails on the first broken rule of
 * each.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * A new inflater on every read, themed with AppTheme, so theme attributes used by the layouts
     * resolve under Robolectric's bare application context.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** The mapper's tag -> layout table ("layout/x_0", "layout-land/x_0"). */
    @Suppress("UNCHECKED_CAST")
    private fun mapperTags(): Map<String, Int> {
        // The nested class and its static sKeys field are named as the generated mapper names
        // them; renaming either makes every mapped-layout test fail here.
        val lookup = Class.forName("com.tornedex.dispatcher.DataBinderMapperImpl\$InnerLayoutIdLookup")
        val keys = lookup.getDeclaredField("sKeys").apply { isAccessible = true }
        return keys.get(null) as Map<String, Int>
    }

    /** Null public fields mean an id the binding looks up is missing from the layout. */
    private fun nullFields(binding: Any): List<String> =
        binding.javaClass.fields
            .filter { !Modifier.isStatic(it.modifiers) && it.declaringClass.name.contains(".databinding.") }
            .filter { it.get(binding) == null }
            .map { it.name }

    /**
     * Collects every failure of the folder instead of stopping at the first, so one run reports
     * all broken layouts.
     */
    private fun inflateMapped(folder: String): List<String> {
        val failures = ArrayList<String>()
        val tags = mapperTags().filterKeys { it.startsWith("$folder/") }
        // Without this check, an empty table or a wrong folder prefix would pass with no layouts
        // checked.
        assertTrue("mapper lists no $folder layouts", tags.isNotEmpty())
        // Names that also have a landscape variant, e.g. "layout-land/x_0" becomes "x"; their
        // portrait file must not be bound by the Land class.
        val lands = mapperTags().keys.filter { it.startsWith("layout-land/") }
            .map { it.removePrefix("layout-land/").removeSuffix("_0") }
        for ((tag, layoutId) in tags) {
            val name = tag.removePrefix("$folder/").removeSuffix("_0")
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
                // A layout-land tag must come back as a ...BindingLandImpl and a portrait tag as a
                // ...BindingImpl.
                val expected = if (folder == "layout-land") "BindingLandImpl" else "BindingImpl"
                when {
                    binding == null -> failures += "$tag: no binding"
                    !binding.javaClass.simpleName.endsWith(expected) ||
                        (folder == "layout" && name in lands && binding.javaClass.simpleName.endsWith("LandImpl")) ->
                        failures += "$tag: bound as ${binding.javaClass.simpleName}"
                    // A null field means an id that the binding looks up is missing from the
                    // layout.
                    nullFields(binding).isNotEmpty() -> failures += "$tag: views not found: ${nullFields(binding)}"
                    else -> binding.executePendingBindings()
                }
            } catch (e: Throwable) {
                // Throwable, not Exception, so that class-cast and linkage errors are also
                // recorded and the next layout still runs.
                failures += "$tag: $e"
            }
        }
        return failures
    }

    @Test
    fun everyMappedLayoutInflatesThroughItsBinding() {
        val failures = inflateMapped("layout")
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * The "land" qualifier makes resource resolution pick the layout-land files; without it the
     * Land ids would inflate the portrait layouts.
     */
    @Test
    @Config(qualifiers = "land")
    fun everyLandscapeVariantInflatesThroughItsLandBinding() {
        val failures = inflateMapped("layout-land")
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun everyViewBindingBindsToItsLayout() {
        // The classes are listed from class directories on the test classpath; the URL only
        // becomes a File when the classes are not inside a jar.
        val classes = listOf("com/tornedex/dispatcher/databinding", "com/scanlibrary/databinding").flatMap { dir ->
            val url = javaClass.classLoader!!.getResource(dir)
            File(url.toURI()).listFiles()!!.filter { it.name.endsWith("Binding.class") }
                .map { Class.forName(dir.replace('/', '.') + "." + it.name.removeSuffix(".class")) }
        }.filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }
        // A floor on the count, so that a scan that finds little or nothing cannot pass.
        assertTrue("found only ${classes.size} view-binding classes", classes.size > 40)
        val failures = ArrayList<String>()
        for (cls in classes) {
            // scan_fragment_layout serves two bindings whose casts exclude each other (a
            // RelativeLayout root with com.scanlibrary.PolygonView for the scanner, a LinearLayout
            // root with camsupportlibs.PolygonView for this app's unused copy): the layout follows
            // the scanner's, so the app's copy cannot bind.
            if (cls.name == "com.tornedex.dispatcher.databinding.ScanFragmentLayoutBinding") continue
            // Class name to layout name: an underscore goes before each capital except the first,
            // so "ItemLoadListBinding" becomes "item_load_list".
            val layout = cls.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
            try {
                val layoutId = R.layout::class.java.getField(layout).getInt(null)
                // A view binding for a <merge> root has no three-argument inflate. Such a layout
                // needs a parent, so it is inflated into a FrameLayout and bound on that
                // FrameLayout.
                val merge = cls.methods.none { it.name == "inflate" && it.parameterTypes.size == 3 }
                val root: View = if (merge) {
                    FrameLayout(inflater.context).also { inflater.inflate(layoutId, it, true) }
                } else {
                    inflater.inflate(layoutId, null, false)
                }
                val binding = cls.getMethod("bind", View::class.java).invoke(null, root) as ViewBinding
                // bind must hand back the exact view it was given as its root.
                if (binding.root !== root) failures += "$layout: bind returned another root"
                if (nullFields(binding).isNotEmpty()) failures += "$layout: null views ${nullFields(binding)}"
            } catch (e: Throwable) {
                // Errors thrown inside bind arrive wrapped in InvocationTargetException; the
                // unwrapped cause names the missing view.
                failures += "$layout (${cls.name}): ${(e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
