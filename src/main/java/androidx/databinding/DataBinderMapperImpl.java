package androidx.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * Stands in for the mapper the data-binding compiler generates. A layout's binding is found by
 * name: fragment_wifi_list is bound by com.welrolia.core.app.databinding.FragmentWifiListBindingImpl.
 * A layout without such a class is not a binding layout and gives null, as in the generated mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        StringBuilder impl = new StringBuilder("com.welrolia.core.app.databinding.");
        for (String part : name.split("_")) {
            impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> cls = Class.forName(impl.append("BindingImpl").toString());
            if (!("layout/" + name + "_0").equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + view.getTag());
            }
            return (ViewDataBinding) cls.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        try {
            return Class.forName("com.welrolia.core.app.R$layout")
                    .getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR holds only _all.
        return localId == 0 ? "_all" : null;
    }
}
