/*
 * Builds filtered lists of a view's attributes for the wizards, starting from the list that the
 * view's getMergedAttributesList returns. Entries are dropped through the list's own iterator when
 * their display hint, or the hint of the entity attribute behind them, is "Hide", and in the
 * "default selected" variants also when displayInShortForm is true. Each filter builds its own
 * default locale context to read hints. Every overload taking a view reference just passes its
 * getView() to the JboView form.
 */
package oracle.jbo.dt.ui.wizards.util;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;

public class Bc4jDT
{
    public static ArrayList getAttributeList(JboViewReference usage)
    {
        return getAttributeList(usage.getView());
    }

    public static ArrayList getAttributeList(JboView query)
    {
        return query.getMergedAttributesList();
    }

    public static ArrayList getDefaultSelectedAttributeList(JboViewReference usage, boolean showhidden)
    {
        return getDefaultSelectedAttributeList(usage.getView(), showhidden);
    }

    /**
     * Each attribute is tested in a fixed order. If it shows in short form it is always removed;
     * otherwise, with showhidden true it is kept; otherwise it is removed when either hint is
     * "Hide". For example, with showhidden false, a non-short-form attribute whose entity hint is
     * "Hide" is removed even if its own hint is not.
     */
    public static ArrayList getDefaultSelectedAttributeList(JboView query, boolean showhidden)
    {
        ArrayList retValue = getAttributeList(query);
        LocaleContext locale = new DefLocaleContext();
        for (Iterator iter = retValue.iterator(); iter.hasNext(); )
        {
            JboViewAttr viewAttr = (JboViewAttr)iter.next();

            // This test runs before the showhidden check, so short-form attributes are dropped
            // even when hidden ones are wanted.
            if (viewAttr.displayInShortForm(locale))
            {
                iter.remove();
                continue;
            }

            if (showhidden)
            {
                continue;
            }

            String dspHint = viewAttr.getDisplayHint(locale);
            JboEntityAttr entityAttr = viewAttr.getEntityAttr();
            // Without an entity attribute only the view attribute's own hint decides.
            if (entityAttr != null)
            {
                String dspEntityHint = viewAttr.getEntityAttr().getDisplayHint(locale);
                if (dspHint.equals("Hide") || dspEntityHint.equals("Hide"))
                    iter.remove();
            }
            else
            {
                if (dspHint.equals("Hide"))
                    iter.remove();
            }
        }
        return retValue;
    }

    public static ArrayList getNonHiddenAttributeList(JboViewReference usage)
    {
        return getNonHiddenAttributeList(usage.getView());
    }

    /**
     * Keeps an attribute only when neither its own hint nor its entity attribute's hint is "Hide";
     * short form plays no part here.
     */
    public static ArrayList getNonHiddenAttributeList(JboView query)
    {
        LocaleContext locale = new DefLocaleContext();
        ArrayList al = query.getMergedAttributesList();
        for (Iterator iter = al.iterator(); iter.hasNext();)
        {
            JboViewAttr viewAttr = (JboViewAttr)iter.next();

            String dspHint = viewAttr.getDisplayHint(locale);
            JboEntityAttr entityAttr = viewAttr.getEntityAttr();
            if (entityAttr != null)
            {
                String dspEntityHint = viewAttr.getEntityAttr().getDisplayHint(locale);

                if (dspHint.equals("Hide") || dspEntityHint.equals("Hide") )
                    iter.remove();
            }
            else
            {
                if (dspHint.equals("Hide"))
                    iter.remove();
            }
        }
        return al;
    }

    public static ArrayList getDefaultNonHiddenSelectedAttributeList(JboViewReference usage)
    {
        return getDefaultNonHiddenSelectedAttributeList(usage.getView());
    }

    /**
     * Removing hidden attributes first and then short-form ones leaves the same set as
     * getDefaultSelectedAttributeList(query, false), in two passes.
     */
    public static ArrayList getDefaultNonHiddenSelectedAttributeList(JboView query)
    {
        ArrayList retValue = getNonHiddenAttributeList(query);
        LocaleContext locale = new DefLocaleContext();
        for (Iterator iter = retValue.iterator(); iter.hasNext();)
        {
            JboViewAttr viewAttr = (JboViewAttr)iter.next();

            if (viewAttr.displayInShortForm(locale))
                iter.remove();
        }
        return retValue;
    }
}
