/*
 * Hosts any login screen fragment in one generic activity. Callers go through the companion's
 * helpers, which put the fragment class name and an optional argument bundle into the intent.
 * onCreate reads them back, builds the fragment by name and adds it to a container made in code.
 * Activity results are passed on to that fragment, so screens opened for a result receive it.
 */
package com.velviria.talvavan.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velviria.talvavan.login.R

/**
 * Host of the login screens: shows the fragment class named in the intent, with its arguments.
 * open/start (and their WithArgs / ForResult forms) are the same calls under the names the code
 * uses; a null context opens nothing.
 */
class LoginDisplayActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is made in code but given a fixed id. The add transaction and
        // findFragmentById in onActivityResult both locate it by that id.
        val container = FrameLayout(this)
        container.id = R.id.talvavan_login_frag_container
        setContentView(container)
        // Only on the first creation. After a recreation the FragmentManager restores the fragment
        // itself, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            // An intent without a class name closes the activity at once instead of showing an
            // empty screen.
            val className = intent.getStringExtra(EXTRA_FRAGMENT) ?: run { finish(); return }
            // The class must have a public no-argument constructor. Otherwise the factory throws
            // and the activity fails to start.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            // Null when the caller passed no bundle, in which case the fragment gets no arguments.
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
            supportFragmentManager.beginTransaction().add(R.id.talvavan_login_frag_container, fragment).commit()
        }
    }

    /** Screens open the next one with the activity's startActivityForResult; its result goes to the shown fragment. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go only to the fragment currently in the container; with none there, the result
        // is dropped after the super call.
        supportFragmentManager.findFragmentById(R.id.talvavan_login_frag_container)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val EXTRA_FRAGMENT = "display_fragment_class"
        private const val EXTRA_ARGS = "display_fragment_args"

        private fun intent(context: Context, clazz: Class<out Fragment>, args: Bundle?): Intent {
            val intent = Intent(context, LoginDisplayActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT, clazz.name)
            if (args != null) intent.putExtra(EXTRA_ARGS, args)
            // Starting an activity from a non-Activity context, such as the Application, requires
            // NEW_TASK, or startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun open(context: Context?, clazz: Class<out Fragment>) = openWithArgs(context, clazz, null)

        @JvmStatic
        fun openWithArgs(context: Context?, clazz: Class<out Fragment>, args: Bundle?) {
            // A null context returns silently, so callers can pass a possibly-detached context
            // without a check.
            context ?: return
            context.startActivity(intent(context, clazz, args))
        }

        @JvmStatic
        fun openForResult(activity: Activity?, clazz: Class<out Fragment>, args: Bundle?, requestCode: Int) {
            activity ?: return
            // The result comes back to this caller activity's onActivityResult under requestCode.
            activity.startActivityForResult(intent(activity, clazz, args), requestCode)
        }

        @JvmStatic
        fun start(context: Context?, clazz: Class<out Fragment>) = openWithArgs(context, clazz, null)

        @JvmStatic
        fun startWithArgs(context: Context?, clazz: Class<out Fragment>, args: Bundle?) = openWithArgs(context, clazz, args)

        @JvmStatic
        fun startForResult(activity: Activity?, clazz: Class<out Fragment>, args: Bundle?, requestCode: Int) =
            openForResult(activity, clazz, args, requestCode)
    }
}
