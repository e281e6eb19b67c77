// Stand-in for the host IDE's oracle.ide.resourcebundle ResourceBundleKey: a plain version of what the project's code uses.
package oracle.ide.resourcebundle;

public class ResourceBundleKey
{
    public java.lang.String getBundleId()
    {
        return null;
    }

    public java.lang.String getKey()
    {
        return null;
    }

    public java.lang.String getText()
    {
        return null;
    }

    public void setKey(java.lang.String p0)
    {
    }

    public void setText(java.lang.String p0)
    {
    }
}
