// Stand-in for the host IDE's oracle.ide.gallery GalleryAddinUtil: a plain version of what the project's code uses.
package oracle.ide.gallery;

public class GalleryAddinUtil
{
    public static void legacyLoadGalleryItems(java.net.URL p0, java.net.URL p1)
    {
    }
}
