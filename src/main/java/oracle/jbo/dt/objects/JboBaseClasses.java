/*
 * Central table of the runtime framework classes that design-time code refers to as bases, grouped
 * by entity, view, application module and attribute. It also holds their fully qualified names as
 * strings. The names come from class literals, so each one follows the class on the compile
 * classpath rather than a hand-typed string.
 */
package oracle.jbo.dt.objects;

public class JboBaseClasses {
  public final static Class RUNTIME_MSGBUNDLE = oracle.jbo.common.JboResourceBundle.class;

  /**
   * Entity bases: implementation, data-source variant, definition, caches, EJB facade and business
   * logic unit.
   */
  public final static Class ENTITY_RUNTIME = oracle.jbo.server.EntityImpl.class;
  public final static Class ENTITY_RUNTIME_DS = oracle.jbo.server.DSEntityImpl.class;
  public final static Class ENTITY_RUNTIME_DEF = oracle.jbo.server.EntityDefImpl.class;
  public final static Class ENTITY_RUNTIME_COLL = oracle.jbo.server.EntityCache.class;
  public final static Class ENTITY_RUNTIME_COLL_DS = oracle.jbo.server.DSEntityCache.class;
  public final static Class ENTITY_RUNTIME_EJB = oracle.jbo.server.ejb.facade.EntityFacadeImpl.class;
  /**
   * The EJB entity definition reuses the plain entity definition class.
   */
  public final static Class ENTITY_RUNTIME_EJBDEF = ENTITY_RUNTIME_DEF;
  public final static Class ENTITY_RUNTIME_EJBCOLL = oracle.jbo.server.ejb.facade.EntityFacadeCollImpl.class;
  public final static Class ENTITY_RUNTIME_BLU = oracle.jbo.server.BusLogicUnitBase.class;
  

  /**
   * Covers the view row base, the row and view object interfaces, and the definition. It also
   * holds the view object implementations for the plain, data-source and EJB finder cases.
   */
  public final static Class VIEW_RUNTIME = oracle.jbo.server.ViewRowImpl.class;
  public final static Class VIEW_RUNTIME_ROW_INTF = oracle.jbo.Row.class;
  public final static Class VIEW_RUNTIME_VO_INTF = oracle.jbo.ViewObject.class;
  public final static Class VIEW_RUNTIME_DEF = oracle.jbo.server.ViewDefImpl.class;
  public final static Class VIEW_RUNTIME_COLL = oracle.jbo.server.ViewObjectImpl.class;
  public final static Class VIEW_RUNTIME_DSCOLL = oracle.jbo.server.DSViewObjectImpl.class;
  public final static Class VIEW_RUNTIME_EJBCOLL = oracle.jbo.server.ejb.facade.FinderViewImpl.class;
  /**
   * EJB view rows reuse the standard view row class.
   */
  public final static Class VIEW_RUNTIME_EJB = VIEW_RUNTIME;
  public final static Class VIEW_RUNTIME_MSGBUNDLE = oracle.jbo.common.JboResourceBundle.class;
  /**
   * Superclasses for remote client view usages and rows.
   */
  public final static Class VIEW_RUNTIME_CLIENT_SUPERCLASS = oracle.jbo.client.remote.ViewUsageImpl.class;
  public final static Class VIEW_RUNTIME_CLIENT_ROW_SUPERCLASS = oracle.jbo.client.remote.RowImpl.class;
  
  /**
   * Server implementation, definition, exported client interface and remote client implementation
   * bases for application modules.
   */
  public final static Class APPMODULE_RT_SUPERCLASS = oracle.jbo.server.ApplicationModuleImpl.class;
  public final static Class APPMODULE_RT_DEF_SUPERCLASS = oracle.jbo.server.ApplicationModuleDefImpl.class;
  public final static Class APPMODULE_RT_EXPORTINTFSUPERCLASS = oracle.jbo.ApplicationModule.class;
  public final static Class APPMODULE_RT_CLIENTSUPERCLASS = oracle.jbo.client.remote.ApplicationModuleImpl.class;
  
  public final static Class ATTRIBUTE_RT_DEF_CLASS = oracle.jbo.server.AttributeDefImpl.class;

  /**
   * Both exception names resolve to the same JboException class.
   */
  protected static String CS_REMOTE_EXCEPTION = oracle.jbo.JboException.class.getName();
  protected static String JBO_EXCEPTION = oracle.jbo.JboException.class.getName();

  /**
   * String forms of the classes above; AppModuleInfoBase names the same class as
   * APPMODULE_RT_DEF_SUPERCLASS.
   */
  public static final String EntityObjectBase = ENTITY_RUNTIME.getName();
  public static final String EntityInfoBase = ENTITY_RUNTIME_DEF.getName();
  public static final String ViewRowBase = VIEW_RUNTIME.getName();
  public static final String ViewObjBase = VIEW_RUNTIME_COLL.getName();
  public static final String AppModuleBase = APPMODULE_RT_SUPERCLASS.getName();
  public static final String DomainObjectInterface = oracle.jbo.domain.DomainInterface.class.getName();
  public static final String AppModuleInfoBase = oracle.jbo.server.ApplicationModuleDefImpl.class.getName();
  public static final String EntityAssociationBase = oracle.jbo.server.EntityAssociation.class.getName();
}
