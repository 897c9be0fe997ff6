/*
 * Groups several small adapters behind one class, each exposed as a separate static instance. They
 * include Tink-style key serializers and parsers (AES-GCM-SIV and KMS AEAD), a log-record encoder
 * registration, a parameters builder, a JSON wrapper, a task continuation that unwraps a Bundle or
 * raises IOException, a JSON-to-PointF parser, and a binder-to-proxy converter. Each instance
 * carries every method. The field a caller picks only names the role it is meant for.
 */
package ads.client;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.internal.ads.b81;
import com.google.android.gms.internal.ads.ba1;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.bg1;
import com.google.android.gms.internal.ads.bo;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.cb1;
import com.google.android.gms.internal.ads.cc1;
import com.google.android.gms.internal.ads.da1;
import com.google.android.gms.internal.ads.dh1;
import com.google.android.gms.internal.ads.eb1;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.fc1;
import com.google.android.gms.internal.ads.ff1;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.hf1;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.if1;
import com.google.android.gms.internal.ads.jc1;
import com.google.android.gms.internal.ads.ji1;
import com.google.android.gms.internal.ads.k91;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.p91;
import com.google.android.gms.internal.ads.ph1;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.t81;
import com.google.android.gms.internal.ads.u81;
import com.google.android.gms.internal.ads.uf1;
import com.google.android.gms.internal.ads.v80;
import com.google.android.gms.internal.ads.vb1;
import com.google.android.gms.internal.ads.wa1;
import com.google.android.gms.internal.ads.wb1;
import com.google.android.gms.internal.ads.wf1;
import com.google.android.gms.internal.ads.wh1;
import com.google.android.gms.internal.ads.yb1;
import com.google.android.gms.internal.ads.zo0;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.json.JSONObject;

public final class ProtoConverters implements lv, v80, bo, yb1, eb1, wb1, cb1, jc1, parsing.JsonValueParser, task.TaskContinuation {
    /**
     * The instances are stateless and identical, so each field is just a named handle for one
     * role.
     */
    public static final ProtoConverters kmsAeadProtoConverter = new ProtoConverters();
    public static final ProtoConverters jsonConverter = new ProtoConverters();
    public static final ProtoConverters hsConverter = new ProtoConverters();
    public static final ProtoConverters keyConverter = new ProtoConverters();
    public static final ProtoConverters pointConverter = new ProtoConverters();

    public static final ProtoConverters aesGcmSivProtoConverter = new ProtoConverters();

    public static final ProtoConverters rpcResponseConverter = new ProtoConverters();

    public static final ProtoConverters binderConverter = new ProtoConverters();

    public static final ProtoConverters bundleConverter = new ProtoConverters();

    public static final ProtoConverters adapterConverter = new ProtoConverters();

    public static final ProtoConverters parcelConverter = new ProtoConverters();

    /**
     * The registry must be a JsonEncoderBuilder, or the cast throws ClassCastException. Both
     * record classes share the same encoder.
     */
    public final void registerKeyTypes(encoding.EncoderRegistry registry) {
        logevents.EventEncoder encoder = logevents.EventEncoder.INSTANCE;
        jsonencoding.JsonEncoderBuilder builder = (jsonencoding.JsonEncoderBuilder) registry;
        builder.register(logevents.LogRecord.class, encoder);
        builder.register(logevents.BatchRecord.class, encoder);
    }

    @Override
    public final bc1 c(keys.CryptoKey cryptoKey) throws GeneralSecurityException {
        k91 key = (k91) cryptoKey;
        vb1 serialization = p91.a;
        wh1 keyBuilder = qe1.w();
        byte[] keyBytes = key.M.r();
        dh1 keyValue = fh1.J(keyBytes, 0, keyBytes.length);
        keyBuilder.d();
        qe1.B((qe1) keyBuilder.y, keyValue);
        return bc1.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ((qe1) keyBuilder.b()).c(), 2, p91.b(key.L.b), key.O);
    }

    @Override
    public final keys.CryptoKey E(fc1 protoSerialization) throws GeneralSecurityException {
        vb1 serialization = da1.a;
        if (!((bc1) protoSerialization).a.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
        }
        if (((bc1) protoSerialization).e != bg1.RAW) {
            throw new GeneralSecurityException("KmsAeadKey are only accepted with RAW, got ".concat(String.valueOf(((bc1) protoSerialization).e)));
        }
        try {
            uf1 keyFormat = uf1.y(((bc1) protoSerialization).c, ph1.b);
            if (keyFormat.v() == 0) {
                // On success the key holds only the parameters built from the format's key URI.
                return new ba1(new ca1(keyFormat.z().z()));
            }
            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got ".concat(String.valueOf(keyFormat)));
        } catch (ji1 e) {
            throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
        }
    }

    @Override
    public final cc1 h(b81 keyParameters) {
        ca1 parameters = (ca1) keyParameters;
        vb1 serialization = da1.a;
        hf1 keyData = if1.v();
        keyData.f("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        wh1 paramsBuilder = wf1.v();
        String keyUri = parameters.a;
        paramsBuilder.d();
        wf1.A((wf1) paramsBuilder.y, keyUri);
        keyData.g(((wf1) paramsBuilder.b()).c());
        keyData.e(bg1.RAW);
        return cc1.b((if1) keyData.b());
    }

    @Override
    public final Object a() throws GeneralSecurityException {
        zo0 builder = new zo0(0);
        builder.h(16);
        builder.l(32);
        builder.q(16);
        builder.m(16);
        builder.C = t81.d;
        builder.D = u81.b;
        return builder.u();
    }

    @Override
    public final Object c_3(keys.CryptoKey cryptoKey) throws InvalidAlgorithmParameterException {
        k91 key = (k91) cryptoKey;
        return new wa1(key.M.r(), key.N.b());
    }

    @Override
    public final Object G(JSONObject object) {
        return new hs(object);
    }

    @Override
    public final void j(Object obj) {
        ((f50) obj).a();
    }

    @Override
    public final Object then(task.TaskResult result) throws IOException {
        if (result.isSuccessful()) {
            return (Bundle) result.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(result.getException())));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", result.getException());
    }

    @Override
    public final Object parse(json.TokenReader reader, float scale) throws json.JsonReadException {
        int token = reader.peekToken();
        if (token == 1 || token == 3) {
            return parsing.JsonParseUtils.jsonToPoint(reader, scale);
        }
        if (token != 7) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(ff1.y(token)));
        }
        PointF pointF = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
        // Extra values after x and y are skipped. For example, 2.0, 3.0, 9 with scale 1.5 gives
        // PointF(3.0, 4.5), and 9 is discarded.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return pointF;
    }

    @Override
    public final Object g(IBinder binder) {
        IInterface localInterface;
        if (binder == null) {
            localInterface = null;
        } else {
            localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            if (!(localInterface instanceof MobileAdsSettingManagerCreatorProxy)) {
                localInterface = new MobileAdsSettingManagerCreatorProxy(binder);
            }
        }
        return (MobileAdsSettingManagerCreatorProxy) localInterface;
    }
}
