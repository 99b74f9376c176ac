package com.calvario.thecrosswordpuzzle

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calvario.thecrosswordpuzzle.datastore.user.User
import dagger.hilt.EntryPoints
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The app's own Hilt-built objects for model tests: the AdMan the application is injected with,
 * its User, and view models made by the singleton component's view-model component, as the
 * activity's view-model factory makes them.
 */
object Models {
    val app: CrosswordApplication get() = RuntimeEnvironment.getApplication() as CrosswordApplication
    val user: User get() = app.adMan.user

    fun <T : ViewModel> viewModel(type: Class<T>): T {
        val singleton = EntryPoints.get(app, CrosswordApplication_HiltComponents.SingletonC::class.java)
        val retained = singleton.retainedComponentBuilder().build() as CrosswordApplication_HiltComponents.ActivityRetainedC
        val activity = retained.activityComponentBuilder().activity(Activity()).build() as CrosswordApplication_HiltComponents.ActivityC
        val models = activity.viewModelComponentBuilder.savedStateHandle(SavedStateHandle()).build() as CrosswordApplication_HiltComponents.ViewModelC
        return type.cast(models.hiltViewModelMap.getValue(type.name).get())
    }

    /** A plain started activity, for the stand-ins that show or buy and for AppHost.passUntil. */
    fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Waits, off the main looper, until [done] holds. */
    fun await(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * The Context DataStore delegates keep one store for the whole JVM, made with the first test's
     * files dir, so a later test's application would read an earlier test's user. Dropping them
     * after a test, and in @BeforeClass (Robolectric runs it before the class's first application
     * is made), lets the next application make stores of its own.
     */
    fun freshStores() {
        Class.forName("com.calvario.thecrosswordpuzzle.extentions.ContextExtensionsKt").declaredFields
            .filter { it.name.endsWith("\$delegate") }
            .forEach { field ->
                field.isAccessible = true
                val delegate = field.get(null)
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            }
    }
}
