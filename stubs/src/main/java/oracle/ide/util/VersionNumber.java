// Stand-in for the host IDE's version number: dotted numbers compared part by part.
package oracle.ide.util;

public class VersionNumber implements Comparable<VersionNumber>
{
    private final int[] _parts;
    private final String _text;

    public VersionNumber(String text)
    {
        _text = text == null ? "" : text.trim();
        String[] s = _text.length() == 0 ? new String[0] : _text.split("\\.");
        _parts = new int[s.length];
        for (int i = 0; i < s.length; i++)
        {
            String digits = s[i].replaceAll("[^0-9].*$", "");
            _parts[i] = digits.length() == 0 ? 0 : Integer.parseInt(digits);
        }
    }

    public int compareTo(VersionNumber other)
    {
        int n = Math.max(_parts.length, other._parts.length);
        for (int i = 0; i < n; i++)
        {
            int a = i < _parts.length ? _parts[i] : 0;
            int b = i < other._parts.length ? other._parts[i] : 0;
            if (a != b)
            {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    public int compareTo(String other)
    {
        return compareTo(new VersionNumber(other));
    }

    public boolean equals(Object o)
    {
        return o instanceof VersionNumber && compareTo((VersionNumber) o) == 0;
    }

    public int hashCode()
    {
        int h = 0;
        int n = _parts.length;
        while (n > 0 && _parts[n - 1] == 0)
        {
            n--;
        }
        for (int i = 0; i < n; i++)
        {
            h = h * 31 + _parts[i];
        }
        return h;
    }

    public String toString()
    {
        return _text;
    }
}
