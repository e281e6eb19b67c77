// Stand-in for the host IDE's preferred layout listener: sets up the layout of an editor when first made and when activated.
package oracle.ide.layout;

public interface PreferredLayoutListener
{
    void onInitializeLayout(PreferredLayoutEvent event);

    void onPreferredLayoutActivate(PreferredLayoutEvent event);
}
