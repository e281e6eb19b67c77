// Stand-in for the host IDE's element attributes: a set of bit flags.
package oracle.ide.model;

public class Attributes
{
    private int _bits;

    public Attributes()
    {
    }

    public Attributes(int bits)
    {
        _bits = bits;
    }

    public void clear()
    {
        _bits = 0;
    }

    public Attributes duplicate()
    {
        return new Attributes(_bits);
    }

    public boolean isSet(int bits)
    {
        return (_bits & bits) == bits;
    }

    public void set(int bits)
    {
        _bits |= bits;
    }

    public void unset(int bits)
    {
        _bits &= ~bits;
    }
}
