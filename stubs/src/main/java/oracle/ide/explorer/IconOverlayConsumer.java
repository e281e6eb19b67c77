// Stand-in for the host IDE's icon overlay consumer: a view that draws overlays from a cache.
package oracle.ide.explorer;

public interface IconOverlayConsumer
{
    IconOverlayCache getOverlayCache();

    void setOverlayCache(IconOverlayCache cache);
}
