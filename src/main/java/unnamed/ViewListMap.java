/* Maps a scene root view to the list of transitions running in it. */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public final class ViewListMap extends HashMap<ViewGroup, ArrayList<TransitionItem>> {
}
