// Stand-in for the host IDE's wildcard URL filter: accepts file names that match a pattern of * and ?.
package oracle.ide.net;

import java.net.URL;
import java.util.regex.Pattern;

public class WildcardURLFilter implements URLFilter
{
    private final Pattern _pattern;

    public WildcardURLFilter(String wildcard, boolean caseSensitive)
    {
        StringBuilder re = new StringBuilder();
        for (char c : wildcard.toCharArray())
        {
            if (c == '*')
            {
                re.append(".*");
            }
            else if (c == '?')
            {
                re.append('.');
            }
            else
            {
                re.append(Pattern.quote(String.valueOf(c)));
            }
        }
        _pattern = Pattern.compile(re.toString(), caseSensitive ? 0 : Pattern.CASE_INSENSITIVE);
    }

    public boolean accept(URL url)
    {
        return url != null && _pattern.matcher(URLFileSystem.getFileName(url)).matches();
    }
}
