/*
 * Lazily builds one preferences DataStore per delegate the first time getValue runs, then returns
 * that same instance on every later call. The stored corruption handler is passed to the factory
 * first. The stored function is called with the application context to produce the migration list,
 * and the file path comes from ActionRunner kind 0 using this delegate's name.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class DataStoreDelegate {

   public final ReplaceFileCorruptionHandler migrationsSource;
   public final Function1 migrationsFactory;
   public final String name;
   public final CoroutineScope scope;
   public final Object lock = new Object();
   public volatile DataStore instance;

   public DataStoreDelegate(String name, ReplaceFileCorruptionHandler migrationsSource, Function1 migrationsFactory, CoroutineScope scope) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.migrationsSource = migrationsSource;
      this.migrationsFactory = migrationsFactory;
      this.scope = scope;
   }

   public final DataStore getValue(Object thisRefObject, KProperty property) {
      Context thisRef = (Context)thisRefObject;
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // Double-checked locking: the volatile field is read once without the lock and re-checked
      // inside it, so concurrent first callers create only one store.
      DataStore stateRepo2 = instance;
      if (stateRepo2 == null) {
         synchronized (lock){
            if (instance == null) {
               // The application context is used, so the file location doesn't depend on which
               // Context asked first.
               Context applicationContext = thisRef.getApplicationContext();
               ReplaceFileCorruptionHandler migrations = migrationsSource;
               Function1 producePath = migrationsFactory;
               Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
               instance = PreferenceDataStoreFactory.INSTANCE.create(migrations, (List)producePath.invoke(applicationContext), scope, new ActionRunner(applicationContext, 0, this));
            }
            stateRepo2 = instance;
            Intrinsics.checkNotNull(stateRepo2);
         }
      }
      return stateRepo2;
   }
}
