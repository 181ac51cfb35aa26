package app.data;

import com.zalneren.db.PrebuiltDatabase;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import app.city.entity.CityEntity;

public final class CityRepository {

    public static final CityRepository instance = new CityRepository();
    public static final CityDao dao = PrebuiltDatabase.Companion.getInstance().getDao();
    public static AtomicBoolean loaded = new AtomicBoolean(false);
    public static final ArrayList<CityEntity> cities = CollectionsKt.arrayListOf(
            new CityEntity[0]
    );
    public static final ArrayList<CityEntity> cityCache = new ArrayList<>();
}
