// Stand-in for the host IDE's oracle.ide.resourcebundle ResourceBundlePropertyEditor: a plain version of what the project's code uses.
package oracle.ide.resourcebundle;

public class ResourceBundlePropertyEditor
{
    public java.lang.String getAsText()
    {
        return null;
    }

    public oracle.ide.resourcebundle.SelectTextPanel getCustomEditor()
    {
        return null;
    }

    public java.lang.String getValue()
    {
        return null;
    }

    public void setAsText(java.lang.String p0)
    {
    }

    public void setProject(Object p0)
    {
    }

    public void setValue(java.lang.String p0)
    {
    }
}
