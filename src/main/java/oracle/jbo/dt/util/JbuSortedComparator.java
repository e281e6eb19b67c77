/*
 * Compares case-insensitively by toString and breaks ties case-sensitively, so strings that differ
 * only in case still get a fixed order.
 */
package oracle.jbo.dt.util;

import java.util.Comparator;

/**
 * Orders objects by their display string, ignoring case; a null sorts first.
 */
public class JbuSortedComparator implements Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        if (o1 == o2)
        {
            return 0;
        }
        if (o1 == null)
        {
            return -1;
        }
        if (o2 == null)
        {
            return 1;
        }
        String s1 = o1.toString();
        String s2 = o2.toString();
        if (s1 == null)
        {
            s1 = "";
        }
        if (s2 == null)
        {
            s2 = "";
        }
        int res = s1.compareToIgnoreCase(s2);
        // For "Apple" against "apple" the first compare gives 0; the second gives 'A' (65) minus
        // 'a' (97), that is -32, so "Apple" sorts first.
        return (res != 0) ? res : s1.compareTo(s2);
    }
}
