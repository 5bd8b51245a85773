package com.applovin.exoplayer2.i;

import android.os.Bundle;

import config.AudioConfig;
import config.ClockConfig;
import config.EmitConfig;
import config.ExposureConfig;
import config.FlagConfig;
import config.FrameConfig;
import config.GainConfig;
import config.HoldConfig;
import config.IndexConfig;
import config.ItemConfig;
import config.JumpConfig;
import config.KeyConfig;
import config.NoiseConfig;
import config.OffsetConfig;
import config.PathConfig;
import config.QualityConfig;
import config.Rate;
import config.RangeComparable;
import config.RateConfig;
import config.UnitConfig;
import config.UpdateConfig;
import config.YawConfig;
import config.YieldConfig;
import config.ZeroConfig;
import config.ZoomConfig;

import com.applovin.exoplayer2.d0_2;

import java.util.List;

import limits.Limit;

/**
 * One instance per kind code c; check and isValid pick their rule from c, while fromBundle ignores
 * it.
 */
public final class n_2 implements com.applovin.exoplayer2.Bundleable.Creator, validation.ValueValidator, validation.ListValidator {
    public final int c;

    /**
     * The kind is fixed here, so an instance always applies the same rule.
     */
    public n_2(int kind) {
        this.c = kind;
    }

    @Override
    public final boolean check(Object obj) {
        // The cast depends on the kind: a value of the wrong boxed type throws ClassCastException,
        // and a null Long or Double throws NullPointerException when unboxed.
        int kind = this.c;
        switch (kind) {
            case 3:
                long longValue = ((Long) obj).longValue();
                values.Value<Boolean> frameDefault = FrameConfig.DEFAULT;
                if (longValue < 0) {
                    return false;
                }
                return true;
            case 7:
                long longValue2 = ((Long) obj).longValue();
                config.Setting setting = ZeroConfig.DEFAULT;
                if (longValue2 < 0) {
                    return false;
                }
                return true;
            case 9:
                double doubleValue = ((Double) obj).doubleValue();
                values.Value<Double> qualityDefault = QualityConfig.DEFAULT;
                // Written as negated comparisons so NaN fails both tests and is rejected; the
                // bounds are inclusive, so 0.0 and 1.0 pass.
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    return false;
                }
                return true;
            case 10:
                long longValue3 = ((Long) obj).longValue();
                values.Value<Rate> exposureDefault = ExposureConfig.DEFAULT;
                if (longValue3 < 0) {
                    return false;
                }
                return true;
            case 11:
                Limit limit = AudioConfig.Limits.DEFAULT;
                // Rejects only the empty string; length counts UTF-16 units, so a string of one
                // space passes.
                if (((String) obj).length() < 1) {
                    return false;
                }
                return true;
            case 14:
                long longValue4 = ((Long) obj).longValue();
                config.Setting setting2 = GainConfig.DEFAULT;
                if (longValue4 < 0) {
                    return false;
                }
                return true;
            case 19:
                double doubleValue2 = ((Double) obj).doubleValue();
                config.Setting setting3 = RateConfig.DEFAULT;
                // Strictly positive: 0.0, -0.0 and NaN are all rejected, unlike the closed 0 to 1
                // ranges used by kinds 9 and 24.
                if (!(doubleValue2 > 0.0d)) {
                    return false;
                }
                return true;
            case 21:
                long longValue5 = ((Long) obj).longValue();
                config.Setting setting4 = YawConfig.DEFAULT;
                if (longValue5 < 0) {
                    return false;
                }
                return true;
            case 23:
                double doubleValue3 = ((Double) obj).doubleValue();
                d0_2 range = JumpConfig.DEFAULT;
                if (!(doubleValue3 > 0.0d)) {
                    return false;
                }
                return true;
            case 24:
                double doubleValue4 = ((Double) obj).doubleValue();
                config.Setting setting5 = UnitConfig.DEFAULT;
                if (!(doubleValue4 >= 0.0d) || !(doubleValue4 <= 1.0d)) {
                    return false;
                }
                return true;
            case 26:
                long longValue6 = ((Long) obj).longValue();
                config.Setting setting6 = ClockConfig.DEFAULT;
                if (longValue6 < 0) {
                    return false;
                }
                return true;
            default:
                // Every kind not listed above lands here and is checked as a non-negative Long, so
                // zero passes.
                long longValue7 = ((Long) obj).longValue();
                values.Value<Double> zoomDefault = ZoomConfig.DEFAULT;
                if (longValue7 < 0) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final com.applovin.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        // The same bundle reader serves every kind.
        return a_2.b(bundle);
    }

    @Override
    public final boolean isValid(List list) {
        // Every kind needs at least one element, and the elements themselves are never inspected;
        // a null list throws NullPointerException.
        int kind = this.c;
        boolean valid = false;
        switch (kind) {
            case 2:
                validation.Rule rule = config.MediaConfig.DEFAULT;
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            case 4:
                config.Setting setting = OffsetConfig.DEFAULT;
                return list.size() >= 1;
            case 5:
                config.Setting setting2 = PathConfig.DEFAULT;
                return list.size() >= 1;
            case 6:
                config.Setting setting3 = YieldConfig.DEFAULT;
                return list.size() >= 1;
            case 8:
                n_2 validator = ItemConfig.DEFAULT;
                return list.size() >= 1;
            case 12:
                config.Setting setting4 = EmitConfig.DEFAULT;
                return list.size() >= 1;
            case 13:
                config.Setting setting5 = FlagConfig.DEFAULT;
                return list.size() >= 1;
            case 15:
                config.Setting setting6 = HoldConfig.DEFAULT;
                return list.size() >= 1;
            case 16:
                config.Setting setting7 = IndexConfig.DEFAULT;
                return list.size() >= 1;
            case 17:
                config.Setting setting8 = RangeComparable.DEFAULT;
                return list.size() >= 1;
            case 18:
                config.Setting setting9 = NoiseConfig.DEFAULT;
                return list.size() >= 1;
            case 27:
                config.Setting setting10 = KeyConfig.DEFAULT;
                return list.size() >= 1;
            default:
                // Unlisted kinds, including those that only use check, fall through to the same
                // size rule.
                config.Setting setting11 = UpdateConfig.DEFAULT;
                return list.size() >= 1;
        }
    }
}
