/*
 * Exposes the view behind a view criteria as a structure definition whose attributes are the
 * view's extended attributes followed by its exposed view-link accessor ends. The constructor
 * collects these into one array, and the lookup, count and index methods all scan it. The array is
 * only filled when the criteria resolves a view. Clauses come straight from the criteria.
 * `buildSubquery` assembles a SELECT string for nested criteria, merging a detail view's declared
 * WHERE with the caller's WHERE and the accessor join.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.AttributeDef;
import oracle.jbo.CriteriaClauses;
import oracle.jbo.NoDefException;
import oracle.jbo.StructureDef;
import oracle.jbo.ViewCriteria;
import oracle.jbo.common.ViewCriteriaClauseBuilder;

class JboViewCriteriaStructureDef implements StructureDef, ViewCriteriaClauseBuilder
{

  /**
   * Attributes go first, then destination ends of master links, then source ends of detail links.
   * With 5 attributes and 2 exposed accessors, the accessors get indices 5 and 6.
   */
  JboViewCriteriaStructureDef( JboViewCriteria vc )
  {
    mVC = vc;
    JboView view = vc.getViewNoException();
    if ( view != null )
    {
      ArrayList attrs = view.getExtendedAttributesList( false );
      addViewLinkAccessors( attrs, view.getExtendedMasterAssocsList(), true );
      addViewLinkAccessors( attrs, view.getExtendedDetailAssocsList(),
                            false );
      mDefs = ( AttributeDef[] )attrs.toArray( new
      AttributeDef[attrs.size()] );
    }
  }

  /**
   * Numbering starts at the current list size, so accessor ends continue after existing entries.
   * Ends that are not exposed are skipped without using an index.
   */
  void addViewLinkAccessors( ArrayList attrs, ArrayList links, boolean bFromSrc )
  {
    int index = attrs.size();
    for ( int i = 0; i < links.size(); i++ )
    {
      JboViewLink link = ( JboViewLink )links.get( i );
      JboViewLinkEnd end = bFromSrc ? link.getDstEnd() : link.getSrcEnd();
      if ( end.isExposedAccessor() )
      {
        // The index stored on the end is what `getAttributeIndexOf` later reports for it.
        end.setIndex( index );
        attrs.add( end );
        index++;
      }
    }
  }

  /**
   * Unlike `lookupAttributeDef`, an unknown name raises `NoDefException` instead of returning
   * null.
   */
  public AttributeDef findAttributeDef( String name )
  {
    AttributeDef ret = lookupAttributeDef( name );
    if ( ret == null )
      throw new NoDefException( null, name );
    return ret;
  }

  public int getAttributeCount()
  {
    return mDefs.length;
  }

  public AttributeDef getAttributeDef( int index )
  {
    // Any index outside 0 to count-1 yields null.
    return ( index >= 0 && index < getAttributeCount() ) ? mDefs[index] : null;
  }

  public String getColumnNameForQuery( int index )
  {
    return getAttributeDef( index ).getColumnNameForQuery();
  }

  public AttributeDef[] getAttributeDefs()
  {
    return mDefs;
  }

  public int getAttributeIndexOf( String name )
  {
    // A null name or a name that is not found gives -1.
    if ( name != null )
    {
      AttributeDef def = lookupAttributeDef( name );
      if ( def != null )
        return def.getIndex();
    }
    return -1;
  }

  public String getDefName()
  {
    return getName();
  }

  public String getDefFullName()
  {
    return getFullName();
  }

  public String getName()
  {
    JboView vo = mVC.getViewNoException();
    return ( vo != null ) ? vo.getName() : "";
  }

  public String getFullName()
  {
    JboView vo = mVC.getViewNoException();
    return ( vo != null ) ? vo.getFullName() : "";
  }

  /**
   * Linear scan by exact name. With duplicate names the earliest entry wins, so a view attribute
   * shadows an accessor of the same name.
   */
  public AttributeDef lookupAttributeDef( String name )
  {
    for ( int i = 0; i < mDefs.length; i++ )
    {
      if ( ( ( JboNamedObject )mDefs[i] ).getName().equals( name ) )
        return mDefs[i];
    }
    return null;
  }

  /**
   * The passed criteria is ignored; the clauses always come from the criteria given at
   * construction.
   */
  public CriteriaClauses buildViewCriteriaClauses( ViewCriteria vc )
  {
    return mVC.getCriteriaClauses();
  }

  public String
        buildSubquery(AttributeDef[] attrsToSelect, String whereClause, AttributeDef accessor, ViewCriteria nestedVC)
  {
    String selClause = null;
    String fromClause = null;

    // With no attributes the select list is the constant 1. Columns A and B give "A, B".
    if (attrsToSelect == null)
    {
      selClause = "1";
    }
    else
    {
      StringBuffer sel = new StringBuffer();
      for (int i = 0; i < attrsToSelect.length; i++)
      {
        if (i > 0)
          sel.append(", ");
        sel.append(attrsToSelect[i].getColumnNameForQuery());
      }
      selClause = sel.toString();
    }
    if ( accessor != null )
    {
      String joinClause =
        ( ( JboViewLinkEnd )accessor ).buildJoinClause();
      JboView detailVO = ( ( JboViewLinkEnd )accessor ).getOwningView();

      String decWhereClause = detailVO.getQueryClause().getWhereClause();
      // Merging rules: with an empty caller WHERE, declared "X" and join "J" give "X AND (J)".
      // With caller WHERE "W" the result is "X AND (W) AND (J)".
      if (whereClause == null || whereClause.length() == 0)
      {
        if (decWhereClause == null || decWhereClause.length() == 0)
        {
          whereClause = joinClause;
        }
        else
        {
          whereClause = decWhereClause;
          if (joinClause != null)
          {
            whereClause += (" AND (" + joinClause + ")");
          }
        }
      }
      else
      {
        if (decWhereClause != null && decWhereClause.length() > 0)
        {
          whereClause = decWhereClause + " AND (" + whereClause + ")";
        }
        if (joinClause != null)
        {
          whereClause += (" AND (" + joinClause + ")");
        }
      }
      // Expert-mode views have no separate FROM, so their full SQL is wrapped as an inline view.
      if (detailVO.isExpertMode()) {
          fromClause = "(" + detailVO.getQueryClause().getFullSql() + ")";
        }
      else
      {
          fromClause = detailVO.getQueryClause().getFromClause( detailVO.getExtendedUsagesList(), true );
      }
    }

    StringBuffer subQuery = new StringBuffer( 100 );
    subQuery.append( "SELECT " ).append( selClause ).append( " FROM " ).append( fromClause ).append( " WHERE " ).append( whereClause );

    return subQuery.toString();
  }

  /**
   * The array is handed out directly by `getAttributeDefs`.
   */
  AttributeDef[] mDefs = null;
  JboViewCriteria mVC = null;
}
