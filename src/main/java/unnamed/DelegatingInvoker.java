/*
 * Function object that captures every argument of one ContentRenderer.render call and replays that
 * call when applied with a composition context. apply casts its two arguments to ComposeContext
 * and Integer and forwards them to invoke. invoke computes the flags through ChangedFlags.update
 * and always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DelegatingInvoker implements TwoArgFunction {

    public final NoArgFunction delegate;
    public final ContentState state;
    public final UiModifier viewModel;
    public final boolean enabled;
    public final ContentCallbacks callbacks;
    public final ContentBuilder builder;
    public final ContentScope scope;
    public final ContentParams params;
    public final ContentSlot content;

    public DelegatingInvoker(NoArgFunction delegate, ContentState state, UiModifier viewModel,
                             boolean enabled, ContentCallbacks callbacks,
                             ContentBuilder builder, ContentScope scope, ContentParams params,
                             ContentSlot content, int sentinel) {
        this.delegate = delegate;
        this.state = state;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.builder = builder;
        this.scope = scope;
        this.params = params;
        this.content = content;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        // Both casts throw ClassCastException if the caller passes other types.
        return invoke((ComposeContext) composer, (Integer) changed);
    }

    private Object invoke(ComposeContext composer, Integer changed) {
        int flags = ChangedFlags.update(805306369);
        // The captured fields are passed unchanged, so every invocation renders with the values
        // given at construction.
        ContentRenderer.render(delegate, state, viewModel, enabled, callbacks, builder, scope, params, content, composer, flags);
        return UnitValue.INSTANCE;
    }
}
