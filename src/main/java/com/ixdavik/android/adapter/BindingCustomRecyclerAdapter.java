/*
 * Generic adapter that inflates a generated data-binding class by reflection and hands each row's
 * binding to a caller-supplied BindListner. onCreateViewHolder calls inflate, which stores the new
 * binding in a shared field, and then wraps that binding in a CustomviewHolder. On bind, the
 * holder forwards its position, its own binding and the whole list to the listener, which fills
 * the row.
 */
package com.ixdavik.android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class BindingCustomRecyclerAdapter<V extends ViewDataBinding, T extends ViewModel> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Holds the most recently inflated binding; each holder keeps its own reference, taken when it
     * was created.
     */
    private V binding;
    private List<T> list;
    /**
     * Must be a binding class with a public static inflate(LayoutInflater, ViewGroup, boolean)
     * method, or the reflective lookup fails.
     */
    private Class vClass;
    private BindListner listner;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // All row filling is delegated to the holder, which passes it on to the caller's listener.
        holder.onBind(position);
    }

    @NonNull
    @Override
    public CustomviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation has to happen before the holder is built, because the holder wraps the binding
        // field this call sets.
        inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CustomviewHolder(binding);
    }

    public BindingCustomRecyclerAdapter(List<T> list, Class vClass, BindListner listner) {
        this.list = list;
        this.vClass = vClass;
        this.listner = listner;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public V inflate(LayoutInflater inflater, ViewGroup parent) {
        try {
            // Looks up the three-argument static inflate method by its exact parameter types,
            // including primitive boolean.
            Method method = vClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The method is static, so the receiver passed to invoke is ignored. false leaves
            // attachment to the RecyclerView.
            binding = (V) method.invoke(binding, inflater, parent, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // If reflection fails, the stack trace is printed and the field keeps its earlier
            // value, which is null before the first successful inflate.
            e.printStackTrace();
        }
        return binding;
    }

    /**
     * The listener gets the position, the row's binding and the full list, so it indexes the list
     * itself.
     */
    public interface BindListner<V, T> {
        void binder(int position, V binding, List<T> list);
    }

    public class CustomviewHolder extends BaseViewHolder<V> {
        V binding;

        public CustomviewHolder(@NonNull V binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void onBind(int pos) {
            // Passes this holder's own binding, not the adapter's shared field, so each row is
            // filled through its own views.
            listner.binder(pos, binding, list);
        }
    }
}
