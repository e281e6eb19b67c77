// Stand-in for the host IDE's element attribute flags.
package oracle.ide.model;

public class ElementAttributes extends Attributes
{
    public static final int NONE = 0;
    public static final int DIRTY = 1;
    public static final int SAVEABLE = 2;
    public static final int SAVEABLE_AS = 4;
    public static final int EDITOR_SAVEABLE_AS = 8;
    public static final int CLOSEABLE = 16;
    public static final int DELETEABLE = 32;
    public static final int ERASEABLE = 64;
    public static final int RENAMEABLE = 128;
    public static final int BUILDABLE = 256;

    public ElementAttributes()
    {
    }

    public ElementAttributes(int bits)
    {
        super(bits);
    }

    public Attributes duplicate()
    {
        ElementAttributes copy = new ElementAttributes();
        for (int bit = 1; bit <= BUILDABLE; bit <<= 1)
        {
            if (isSet(bit))
            {
                copy.set(bit);
            }
        }
        return copy;
    }
}
