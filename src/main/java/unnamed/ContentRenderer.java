/*
 * Renders a content into a composition context: one node listing the values it is rendered
 * with and the changed flags, then whatever the content slot renders within its scope.
 */
package unnamed;

import java.util.Arrays;

public final class ContentRenderer {

    public static void render(NoArgFunction delegate, ContentState state, UiModifier modifier, boolean enabled,
                              ContentCallbacks callbacks, ContentBuilder builder, ContentScope scope,
                              ContentParams params, ContentSlot content, ComposeContext composer, int changed) {
        composer.nodes.add(Arrays.asList(delegate, state, modifier, enabled, callbacks, builder, scope, params, changed));
        content.render(scope, composer);
    }
}
