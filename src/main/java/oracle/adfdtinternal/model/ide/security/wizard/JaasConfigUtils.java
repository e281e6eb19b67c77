/*
 * These are static helpers over the JAXB-bound JpsConfig tree. They change the configuration by
 * adding to, clearing or replacing entries in the lists its getters return. Lookups return the
 * first match, or null, "" or an empty array when nothing matches. The adders append without
 * checking for duplicates; only addDefaultLoginModules checks before adding, and
 * generateUniquePropertySetName finds a free name first. Instances refer to property sets by name
 * strings. The three getAuth*PropertySet methods each pick the first reference that begins with
 * one of the PROPS_AUTH bases, so numbered names such as a base followed by ".1" still match.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsContextType;
import oracle.security.jps.v11_1.config.jaxb.PropertySetType;
import oracle.security.jps.v11_1.config.jaxb.PropertyType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;
import oracle.security.jps.v11_1.config.jaxb.ServiceProviderType;
import oracle.security.jps.v11_1.config.jaxb.ServiceType;

/**
 * Reads and edits the JAAS parts of a jps-config model: login modules and providers, service
 * instances by type, and the properties and property sets of instances.
 */
public final class JaasConfigUtils
    implements JaasConfigConstants
{
    /**
     * All members are static, so the class is never instantiated.
     */
    private JaasConfigUtils()
    {
    }

    /**
     * The first service instance whose provider gives that ServiceType, or null.
     */
    public static ServiceInstanceType getServiceOfType(JpsConfig config, int type)
    {
        // A null config gives null. Instances without a provider are skipped.
        if (config == null)
            return null;
        for (ServiceInstanceType instance : config.getServiceInstances())
        {
            ServiceProviderType provider = instance.getProvider();
            if (provider != null && provider.getType() == type)
                return instance;
        }
        return null;
    }

    public static ServiceProviderType[] getAllLoginProviders(JpsConfig config)
    {
        List<ServiceProviderType> list = new ArrayList<ServiceProviderType>();
        // Providers are kept in configuration order. Each provider is assumed to be non-null.
        for (ServiceProviderType provider : config.getServiceProviders())
        {
            if (provider.getType() == ServiceType.LOGIN)
                list.add(provider);
        }
        return list.toArray(new ServiceProviderType[list.size()]);
    }

    /**
     * Every login module instance of the configuration.
     */
    public static ServiceInstanceType[] getAllLoginModules(JpsConfig config)
    {
        List<ServiceInstanceType> list = new ArrayList<ServiceInstanceType>();
        for (ServiceInstanceType instance : config.getServiceInstances())
        {
            // Instances without a provider are skipped.
            if (instance.getProvider() != null && instance.getProvider().getType() == ServiceType.LOGIN)
                list.add(instance);
        }
        return list.toArray(new ServiceInstanceType[list.size()]);
    }

    /**
     * The login modules the application's JPS context uses; none without that context.
     */
    public static ServiceInstanceType[] getLoginModules(JpsConfig config, String appName)
    {
        List<ServiceInstanceType> list = new ArrayList<ServiceInstanceType>();
        // The context is looked up by application name. Membership is tested with contains, so it
        // depends on ServiceInstanceType equality. The result keeps configuration order, not
        // context order.
        JpsContextType context = JpsConfigUtils.getJpsContext(config, appName);
        if (context != null)
        {
            for (ServiceInstanceType instance : getAllLoginModules(config))
            {
                if (context.getServiceInstances().contains(instance))
                    list.add(instance);
            }
        }
        return list.toArray(new ServiceInstanceType[list.size()]);
    }

    /**
     * Makes sure the configuration has a login service provider and the login modules of the
     * identity store and of the anonymous provider.
     */
    public static void addDefaultLoginModules(JpsConfig config)
    {
        // A provider is added only when no LOGIN-type provider exists. An existing login provider
        // under any name is enough.
        if (getAllLoginProviders(config).length == 0)
        {
            ServiceProviderType provider = new ServiceProviderType();
            provider.setName(LOGIN_PROVIDER_NAME);
            provider.setType(ServiceType.LOGIN);
            provider.setClassName(LOGIN_PROVIDER_CLASS);
            config.getServiceProviders().add(provider);
        }
        // Each module is checked by instance name before it is added, so calling this method a
        // second time adds nothing.
        if (JpsConfigUtils.getServiceInstance(config, "idstore.loginmodule") == null)
            JpsConfigUtils.addIdStoreLoginModule(config);
        if (JpsConfigUtils.getServiceInstance(config, "anonymous.loginmodule") == null)
            JpsConfigUtils.addAnonymousLoginModule(config);
    }

    /**
     * The instance of that name among those the context uses, or null.
     */
    public static ServiceInstanceType getInstance(JpsContextType context, String name)
    {
        if (context != null)
        {
            for (ServiceInstanceType instance : context.getServiceInstances())
            {
                // Returns the first instance whose name equals the given one. Instances with null
                // names never match.
                if (name.equals(instance.getName()))
                    return instance;
            }
        }
        return null;
    }

    /**
     * The instance's own properties followed by those of the property sets it refers to; none
     * for no instance.
     */
    public static PropertyType[] getAllProperties(JpsConfig config, ServiceInstanceType instance)
    {
        List<PropertyType> list = new ArrayList<PropertyType>();
        if (instance != null)
        {
            // The instance's own properties come first. References to sets that are not in the
            // configuration are skipped. Properties with the same name are all kept.
            list.addAll(instance.getProperties());
            for (String ref : instance.getPropertySetRefs())
            {
                PropertySetType set = getPropertySet(config, ref);
                if (set != null)
                    list.addAll(set.getProperties());
            }
        }
        return list.toArray(new PropertyType[list.size()]);
    }

    /**
     * The value of the property among all of the instance's properties, or "" without one.
     */
    public static String getProperty(JpsConfig config, ServiceInstanceType instance, String name)
    {
        PropertyType[] properties = getAllProperties(config, instance);
        for (int i = 0; i < properties.length; i++)
        {
            // The first match wins, so an instance's own property hides a property of the same
            // name from a referenced set. A null value is returned as "".
            if (name.equals(properties[i].getName()))
                return properties[i].getValue() != null ? properties[i].getValue() : "";
        }
        return "";
    }

    public static PropertyType[] createProperties(Properties properties)
    {
        List<PropertyType> list = new ArrayList<PropertyType>();
        // propertyNames also includes names from the Properties defaults. The order follows the
        // hash table's enumeration, which is unspecified.
        for (Enumeration e = properties.propertyNames(); e.hasMoreElements(); )
        {
            String name = (String)e.nextElement();
            list.add(new PropertyType(name, properties.getProperty(name)));
        }
        return list.toArray(new PropertyType[list.size()]);
    }

    public static ServiceInstanceType newServiceInstanceType(String name, ServiceProviderType provider,
                                                             PropertyType[] properties)
    {
        ServiceInstanceType instance = new ServiceInstanceType();
        instance.setName(name);
        instance.setProvider(provider);
        // A null array leaves the new instance with no properties.
        replaceInstanceProperties(instance, properties);
        return instance;
    }

    public static void addServiceInstance(JpsConfig config, ServiceInstanceType instance)
    {
        // Appended without checking whether the name is already in use.
        config.getServiceInstances().add(instance);
    }

    public static void replaceInstanceProperties(ServiceInstanceType instance, PropertyType[] properties)
    {
        // Clearing first makes this a replacement, not a merge. A null array leaves the list
        // empty.
        instance.getProperties().clear();
        for (int i = 0; properties != null && i < properties.length; i++)
            instance.getProperties().add(properties[i]);
    }

    public static PropertySetType getAuthTypePropertySet(JpsConfig config, ServiceInstanceType instance)
    {
        return getReferencedSet(config, instance, PROPS_AUTH_TYPE);
    }

    public static PropertySetType getAuthLevelPropertySet(JpsConfig config, ServiceInstanceType instance)
    {
        return getReferencedSet(config, instance, PROPS_AUTH_LEVEL);
    }

    public static PropertySetType getAuthUrlPropertySet(JpsConfig config, ServiceInstanceType instance)
    {
        return getReferencedSet(config, instance, PROPS_AUTH_URL);
    }

    /**
     * A property set of those properties, or null when there are none.
     */
    public static PropertySetType createPropertySet(Object name, Properties properties)
    {
        // Returns null for null or empty properties, so callers must check for null before adding
        // the set.
        if (properties == null || properties.isEmpty())
            return null;
        PropertySetType set = new PropertySetType();
        // String.valueOf turns a null name into "null".
        set.setName(String.valueOf(name));
        PropertyType[] list = createProperties(properties);
        for (int i = 0; i < list.length; i++)
            set.getProperties().add(list[i]);
        return set;
    }

    /**
     * The base name, or the base name with the first free number appended.
     */
    public static String generateUniquePropertySetName(JpsConfig config, String base)
    {
        String name = base;
        // The loop stops at the first free name. For example, if "props.auth.type" and
        // "props.auth.type.1" both exist, the result is "props.auth.type.2".
        for (int i = 1; getPropertySet(config, name) != null; i++)
            name = base + "." + i;
        return name;
    }

    /**
     * Puts the set in place of the configuration's set of the same name. Returns false when
     * there is none.
     */
    public static boolean replacePropertySet(JpsConfig config, PropertySetType set)
    {
        // Replaces the first set with the same name in place, keeping its position. When no set
        // has that name, nothing is added and the result is false.
        List<PropertySetType> sets = config.getPropertySets();
        for (int i = 0; i < sets.size(); i++)
        {
            if (sets.get(i).getName().equals(set.getName()))
            {
                sets.set(i, set);
                return true;
            }
        }
        return false;
    }

    public static void addPropertySet(JpsConfig config, PropertySetType set)
    {
        // Appended as is, without checking the name. generateUniquePropertySetName gives a free
        // name to use first.
        config.getPropertySets().add(set);
    }

    private static PropertySetType getPropertySet(JpsConfig config, Object name)
    {
        for (PropertySetType set : config.getPropertySets())
        {
            // Sets without a name are skipped. The name is compared with equals, so a name that is
            // not a String never matches.
            if (set.getName() != null && set.getName().equals(name))
                return set;
        }
        return null;
    }

    private static PropertySetType getReferencedSet(JpsConfig config, ServiceInstanceType instance, String base)
    {
        if (instance == null)
            return null;
        for (String ref : instance.getPropertySetRefs())
        {
            // A prefix match: "props.auth.level.1" matches PROPS_AUTH_LEVEL. The first matching
            // reference decides the result, so if it names a missing set, the result is null and
            // later references are not tried.
            if (ref.startsWith(base))
                return getPropertySet(config, ref);
        }
        return null;
    }
}
