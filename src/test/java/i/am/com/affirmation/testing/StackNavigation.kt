/*
 * Builds a NavHostController on a given activity for tests. Its graph holds only plain
 * destinations served by StackNavigator, so navigation between ids can be followed without the
 * app's navigation graph.
 */
package i.am.com.affirmation.testing

import androidx.activity.ComponentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

/** Keeps a back stack of plain destinations, so a screen's navigation is followed without its graph. */
@Navigator.Name("test")
class StackNavigator : Navigator<NavDestination>() {
    /**
     * Each destination is a bare NavDestination bound to this navigator.
     */
    override fun createDestination() = NavDestination(this)
}

/** A controller on [activity] whose graph holds the plain destinations [ids], starting at the first. */
fun stackNavController(activity: ComponentActivity, vararg ids: Int): NavHostController {
    val nav = NavHostController(activity)
    // The lifecycle owner and ViewModelStore are set before the graph is assigned, while the back
    // stack is still empty.
    nav.setLifecycleOwner(activity)
    nav.setViewModelStore(activity.viewModelStore)
    val navigator = StackNavigator()
    nav.navigatorProvider.addNavigator(navigator)
    // The graph uses the NavGraphNavigator that NavHostController registers itself.
    val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
    ids.forEach { destination -> graph.addDestination(navigator.createDestination().apply { id = destination }) }
    // ids.first() throws if no ids were given, so at least one id is required.
    graph.setStartDestination(ids.first())
    // Assigning the graph also navigates to the start destination.
    nav.graph = graph
    return nav
}
