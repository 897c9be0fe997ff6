package app.datastore;

import android.content.Context;

import com.google.android.gms.internal.measurement.v4_2;

import java.util.List;

import app.coroutines.job.w_2;

import kotlin.jvm.functions.Function1;

import qg.k_2;

public final class DataStoreDelegate {

   public final h1.a_2 migrationsSource;
   public final Function1 migrationsFactory;
   public final String name;
   public final w_2 scope;
   public final Object lock = new Object();
   public volatile j1.c_2 instance;

   public DataStoreDelegate(String name, h1.a_2 migrationsSource, Function1 migrationsFactory, w_2 scope) {
      k_2.i(name, "name");
      this.name = name;
      this.migrationsSource = migrationsSource;
      this.migrationsFactory = migrationsFactory;
      this.scope = scope;
   }

   public final j1.c_2 getValue(Object thisRefObject, fh.e_2 property) {
      Context thisRef = (Context)thisRefObject;
      k_2.i(thisRef, "thisRef");
      k_2.i(property, "property");
      j1.c_2 stateRepo2 = instance;
      if (stateRepo2 == null) {
         synchronized (lock){
            if (instance == null) {
               Context applicationContext = thisRef.getApplicationContext();
               h1.a_2 migrations = migrationsSource;
               Function1 producePath = migrationsFactory;
               k_2.h(applicationContext, "applicationContext");
               instance = v4_2.d(migrations, (List)producePath.invoke(applicationContext), scope, new ActionRunner(applicationContext, 0, this));
            }
            stateRepo2 = instance;
            k_2.f(stateRepo2);
         }
      }
      return stateRepo2;
   }
}
