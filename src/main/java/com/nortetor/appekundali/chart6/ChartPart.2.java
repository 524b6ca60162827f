package com.nortetor.appekundali.chart6;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;
import java.text.DecimalFormat;

public class ChartPart extends BaseChart {
    public String birthDate;
    public String birthPlace;
    int ascendantSign;
    String language;
    PanchangCalculator ephemeris = null;
    public PanchangCalculator altEphemeris = null;
    public UserSettings birth = null;
    public UserSettings chartData = null;
    int[] housePlanet = new int[12];
    int[] dignityIndex = new int[12];
    double[] dignityPoints = new double[12];
    String[][] entries;
    public int[] balanceIndex;
    double[] scores;
    String[][] descriptions;
    int[] indices;
    public int signIndex(int paramInt) {
        int i1 = 0;
        double d1 = this.altEphemeris.getDegree(paramInt);
        if (((d1 <= 346.0D) & (d1 > 342.0D)) | ((d1 < 6.0D) | (d1 <= 52.0D) & (d1 > 44.0D) | (d1 <= 77.0D) & (d1 > 72.0D) | (d1 <= 116.0D) & (d1 > 109.0D) | (d1 <= 126.0D) & (d1 > 120.0D) | (d1 <= 171.0D) & (d1 > 167.0D) | (d1 <= 201.0D) & (d1 > 194.0D) | (d1 <= 234.0D) & (d1 > 229.0D) | (d1 <= 252.0D) & (d1 > 240.0D) | (d1 <= 284.0D) & (d1 > 277.0D) | (d1 <= 320.0D) & (d1 > 313.0D)))
            i1 = 5;
        else if (((d1 <= 342.0D) & (d1 > 330.0D)) | ((d1 > 6.0D) & (d1 <= 12.0D) | (d1 <= 38.0D) & (d1 > 30.0D) | (d1 <= 72.0D) & (d1 > 66.0D) | (d1 <= 103.0D) & (d1 > 97.0D) | (d1 <= 131.0D) & (d1 > 126.0D) | (d1 <= 167.0D) & (d1 > 157.0D) | (d1 <= 208.0D) & (d1 > 201.0D) | (d1 <= 221.0D) & (d1 > 217.0D) | (d1 <= 257.0D) & (d1 > 252.0D) | (d1 <= 292.0D) & (d1 > 284.0D) | (d1 <= 313.0D) & (d1 > 307.0D)))
            i1 = 6;
        else if (((d1 <= 349.0D) & (d1 > 346.0D)) | ((d1 > 12.0D) & (d1 <= 20.0D) | (d1 <= 44.0D) & (d1 > 38.0D) | (d1 <= 66.0D) & (d1 > 60.0D) | (d1 <= 109.0D) & (d1 > 103.0D) | (d1 <= 144.0D) & (d1 > 138.0D) | (d1 <= 157.0D) & (d1 > 150.0D) | (d1 <= 194.0D) & (d1 > 186.0D) | (d1 <= 229.0D) & (d1 > 221.0D) | (d1 <= 261.0D) & (d1 > 257.0D) | (d1 <= 277.0D) & (d1 > 270.0D) | (d1 <= 307.0D) & (d1 > 300.0D)))
            i1 = 4;
        else if (((d1 <= 358.0D) & (d1 > 349.0D)) | ((d1 > 20.0D) & (d1 <= 25.0D) | (d1 <= 60.0D) & (d1 > 57.0D) | (d1 <= 84.0D) & (d1 > 77.0D) | (d1 <= 97.0D) & (d1 > 90.0D) | (d1 <= 150.0D) & (d1 > 144.0D) | (d1 <= 178.0D) & (d1 > 171.0D) | (d1 <= 210.0D) & (d1 > 208.0D) | (d1 <= 217.0D) & (d1 > 210.0D) | (d1 <= 266.0D) & (d1 > 261.0D) | (d1 <= 300.0D) & (d1 > 296.0D) | (d1 <= 325.0D) & (d1 > 320.0D)))
            i1 = 3;
        else if (((d1 <= 360.0D) & (d1 > 358.0D)) | ((d1 > 25.0D) & (d1 <= 30.0D) | (d1 <= 57.0D) & (d1 > 52.0D) | (d1 <= 90.0D) & (d1 > 84.0D) | (d1 <= 120.0D) & (d1 > 116.0D) | (d1 <= 138.0D) & (d1 > 131.0D) | (d1 <= 180.0D) & (d1 > 178.0D) | (d1 <= 186.0D) & (d1 > 180.0D) | (d1 <= 240.0D) & (d1 > 234.0D) | (d1 <= 270.0D) & (d1 > 266.0D) | (d1 <= 296.0D) & (d1 > 292.0D) | (d1 <= 330.0D) & (d1 > 325.0D)))
            i1 = 7;
        return i1;
    }
    public int classify(int paramInt1, int paramInt2) {

        int i3;
        if ((isInAspect(1, paramInt1, paramInt2)) || (isInAspect(2, paramInt1, paramInt2)))
            i3 = 2;
        else {
            if ((isInAspect(3, paramInt1, paramInt2)) || (isInAspect(4, paramInt1, paramInt2)))
                i3 = 4;
            else
                i3 = 3;
        }
        return i3;
    }
    public int stateOf(int paramInt1, int paramInt2) {
        int i2 = this.altEphemeris.getDivisionalValue(paramInt1, paramInt2);
        int i3 = this.altEphemeris.getPlanetDignity(i2);
        int i1;
        if ((i3 == paramInt1) || (classify(paramInt1, i3) == 1))
            i1 = 1;
        else {
            if (classify(paramInt1, i3) == 2)
                i1 = -1;
            else
                i1 = 0;
        }
        return i1;
    }
    public int remainingAfter(String paramString, int paramInt) {
        int i1 = parseSpan(paramString);
        int i2;
        if (i1 > paramInt)
            i2 = 0;
        else
            i2 = paramInt - i1;
        return i2;
    }
    public final boolean isInRange() {
        return this.altEphemeris.getDegree(14) >= this.altEphemeris.getDegree(1)
                || this.altEphemeris.getDegree(14) <= normalizeDegree(this.altEphemeris.getDegree(1) + 180.492805);
    }
    public double averageScore(int paramInt) {
        double d1 = 0.0D;
        for (int i1 = 1; i1 <= 5; i1++) {
            d1 += computeDignityScore(paramInt, i1);
        }
        d1 /= 4.0D;
        return Double.parseDouble(new DecimalFormat("##.##").format(d1));
    }
    public final int currentDay() {
        int i1 = computeLagna();
        int i2 = this.altEphemeris.getSign(14);
        return (int) toDayIndex((double) (i1 - i2 + 1));
    }
    public double scoreFor(int paramInt1, int paramInt2) {
        double d1 = 0.0D;

        if (paramInt2 == 1) {
            if (paramInt1 == 1) {
                if (this.altEphemeris.getHouseNumber(1) == 9)
                    d1 = 5.0D;
                else
                    d1 = 0.0D;
            } else if (paramInt1 == 2) {
                if (this.altEphemeris.getHouseNumber(2) == 3)
                    d1 = 5.0D;
                else
                    d1 = 0.0D;
            } else if (paramInt1 == 3) {
                if (this.altEphemeris.getHouseNumber(3) == 6)
                    d1 = 5.0D;
                else
                    d1 = 0.0D;
            } else if (paramInt1 == 4) {
                if (this.altEphemeris.getHouseNumber(4) == 1)
                    d1 = 5.0D;
                else
                    d1 = 0.0D;
            } else if (paramInt1 == 5) {
                if (this.altEphemeris.getHouseNumber(5) == 11)
                    d1 = 5.0D;
                else
                    d1 = 0.0D;
            } else if (paramInt1 == 6) {
                if (this.altEphemeris.getHouseNumber(6) == 5)
                    d1 = 5.0D;
                else
                    d1 = 0.0D;
            } else if (paramInt1 == 7) {
                if (this.altEphemeris.getHouseNumber(7) == 12)
                    d1 = 5.0D;
                else
                    d1 = 0.0D;
            }
        }

        if (paramInt2 == 2) {
            if ((this.altEphemeris.isOwnSign(paramInt1)) || (this.altEphemeris.isFriendSign(paramInt1)))
                d1 = 5.0D;
            else
                d1 = 0.0D;
        }

        if (paramInt2 == 3) {
            if ((paramInt1 == 2) || (paramInt1 == 4) || (paramInt1 == 6) || (paramInt1 == 7))
                if (this.altEphemeris.getHouseNumber(paramInt1) == 1 || this.altEphemeris.getHouseNumber(paramInt1) == 2 || this.altEphemeris.getHouseNumber(paramInt1) == 3 || this.altEphemeris.getHouseNumber(paramInt1) == 7 || this.altEphemeris.getHouseNumber(paramInt1) == 8 || this.altEphemeris.getHouseNumber(paramInt1) == 9)
                    d1 = 5.0D;
                else
                    d1 = 0.0D;
            else if (this.altEphemeris.getHouseNumber(paramInt1) == 4 || this.altEphemeris.getHouseNumber(paramInt1) == 5 || this.altEphemeris.getHouseNumber(paramInt1) == 6 || this.altEphemeris.getHouseNumber(paramInt1) == 10 || this.altEphemeris.getHouseNumber(paramInt1) == 11 || this.altEphemeris.getHouseNumber(paramInt1) == 12)
                d1 = 5.0D;
            else
                d1 = 0.0D;
        }

        if (paramInt2 == 4) {
            if ((paramInt1 == 2) || (paramInt1 == 4) || (paramInt1 == 6) || (paramInt1 == 7))
                if (isInRange())
                    d1 = 0.0D;
                else
                    d1 = 5.0D;
            else if (isInRange())
                d1 = 5.0D;
            else
                d1 = 0.0D;
        }

        return d1;
    }
    public int strongestPlanet() {
        boolean bool = false;
        double[] arrayOfDouble = new double[6];
        int[] arrayOfInt = new int[6];
        arrayOfInt[1] = primaryIndex();
        arrayOfInt[2] = getTotalYears();
        arrayOfInt[3] = getAltTotalYears();
        arrayOfInt[4] = getCycleLength();
        arrayOfInt[5] = getStartIndex();
        arrayOfDouble[1] = averageScore(arrayOfInt[1]);
        arrayOfDouble[2] = averageScore(arrayOfInt[2]);
        arrayOfDouble[3] = averageScore(arrayOfInt[3]);
        arrayOfDouble[4] = averageScore(arrayOfInt[4]);
        arrayOfDouble[5] = averageScore(arrayOfInt[5]);
        for (int i1 = 1; i1 <= 4; i1++) {
        for (int i2 = i1 + 1; i2 <= 5; i2++) {
        if (arrayOfInt[i1] == 0) continue; if (arrayOfInt[i1] == arrayOfInt[i2]) {
            arrayOfDouble[i1] *= 1.05D;
            arrayOfInt[i2] = 0;
            arrayOfDouble[i2] = 0.0D;
        }
    }   }
        for (int i1 = 1; i1 <= 5; i1++) {
            if (arrayOfInt[i1] == 0) continue;
            if (!this.altEphemeris.isAspectedBy(14, arrayOfInt[i1])) {
                arrayOfInt[i1] = 0;
                arrayOfDouble[i1] = 0.0D;
            }
        }
        for (int i1 = 1; i1 <= 5; i1++) {
            if (arrayOfInt[i1] == 0) continue;
            bool = true; break;
        }
        int i3, i4;
        double d1;
        if (bool)
            for (int i2 = 1; i2 <= 4; i2++) {
        for (i4 = i2 + 1; i4 <= 5; i4++) {
        if (!(arrayOfDouble[i2] < arrayOfDouble[i4])) continue; i3 = arrayOfInt[i2];
        d1 = arrayOfDouble[i2];
        arrayOfInt[i2] = arrayOfInt[i4];
        arrayOfDouble[i2] = arrayOfDouble[i4];
        arrayOfInt[i4] = i3;
        arrayOfDouble[i4] = d1;
    }
    }
        if (bool) {
            return arrayOfInt[1];
        } else {
            if (dominantPlanet() != 0)
                return dominantPlanet();
            return -1;
        }
    }
    public String strengthLabel(int paramInt) {
        String str = "";
        double d1 = averageScore(paramInt);
        if ("english".equals(this.language)) {
            if (d1 <= 5.0D) {
                str = "Weak";
            } else if (d1 <= 10.0D) {
                str = "Ordinary";
            } else if (d1 <= 15.0D) {
                str = "Powerful";
            } else if (d1 <= 20.0D) {
                str = "Very Strong";
            } else if (d1 <= 25.0D) {
                str = "Extraordinary";
            }
        } else if ("".equals(this.language)) {
            if (d1 <= 5.0D) {
                str = "";
            } else if (d1 <= 10.0D) {
                str = "";
            } else if (d1 <= 15.0D) {
                str = "";
            } else if (d1 <= 20.0D) {
                str = "";
            } else if (d1 <= 25.0D) {
                str = "";
            }
        } else if ("Kannada".equals(this.language)) {
            if (d1 <= 5.0D) {
                str = "";
            } else if (d1 <= 10.0D) {
                str = "";
            } else if (d1 <= 15.0D) {
                str = "";
            } else if (d1 <= 20.0D) {
                str = "";
            } else if (d1 <= 25.0D) {
                str = "";
            }
        } else if ("Tamil".equals(this.language)) {
            if (d1 <= 5.0D) {
                str = "";
            } else if (d1 <= 10.0D) {
                str = "";
            } else if (d1 <= 15.0D) {
                str = "";
            } else if (d1 <= 20.0D) {
                str = "";
            } else if (d1 <= 25.0D) {
                str = "";
            }
        } else if ("Marathi".equals(this.language)) {
            if (d1 <= 5.0D) {
                str = "";
            } else if (d1 <= 10.0D) {
                str = "";
            } else if (d1 <= 15.0D) {
                str = "~bembr";
            } else if (d1 <= 20.0D) {
                str = "";
            } else if (d1 <= 25.0D) {
                str = "";
            }
        } else if ("Malyali".equals(this.language)) {
            if (d1 <= 5.0D) {
                str = "";
            } else if (d1 <= 10.0D) {
                str = "";
            } else if (d1 <= 15.0D) {
                str = "_ehm\u00b3";
            } else if (d1 <= 20.0D) {
                str = "";
            } else if (d1 <= 25.0D) {
                str = "";
            }
        } else if ("Bengali".equals(this.language)) {
            if (d1 <= 5.0D) {
                str = "";
            } else if (d1 <= 10.0D) {
                str = "";
            } else if (d1 <= 15.0D) {
                str = "";
            } else if (d1 <= 20.0D) {
                str = "";
            } else if (d1 <= 25.0D) {
                str = "";
            }
        } else if ("Telugu".equals(this.language)) {
            if (d1 <= 5.0D) {
                str = "";
            } else if (d1 <= 10.0D) {
                str = "";
            } else if (d1 <= 15.0D) {
                str = "";
            } else if (d1 <= 20.0D) {
                str = "";
            } else if (d1 <= 25.0D) {
                str = "";
            }
        } else if ("Gujrati".equals(this.language)) {
            if (d1 <= 5.0D) {
                str = "";
            } else if (d1 <= 10.0D) {
                str = "";
            } else if (d1 <= 15.0D) {
                str = "";
            } else if (d1 <= 20.0D) {
                str = "";
            } else if (d1 <= 25.0D) {
                str = "";
            }
        } else if ("hindi".equals(this.language)) {
            if (d1 <= 5.0D) {
                str = "";
            } else if (d1 <= 10.0D) {
                str = "";
            } else if (d1 <= 15.0D) {
                str = "";
            } else if (d1 <= 20.0D) {
                str = "";
            } else if (d1 <= 25.0D) {
                str = "";
            }
        }
        return str;
    }
    public double stateTotal(int paramInt) {
        double d1 = 0.0D;
        for (int i1 = 1; i1 <= 12; i1++) {
            d1 += (double) stateOf(paramInt, i1);
        }
        return d1;
    }
    public int dominantPlanet() {
        boolean bool2 = false;
        double[] arrayOfDouble = new double[7];
        int[] arrayOfInt1 = new int[6];
        int[] arrayOfInt2 = new int[7];
        arrayOfInt1[1] = primaryIndex();
        arrayOfInt1[2] = getTotalYears();
        arrayOfInt1[3] = getAltTotalYears();
        arrayOfInt1[4] = getCycleLength();
        arrayOfInt1[5] = getStartIndex();
        int i3 = 1;
        // collect the planets 1..7 that none of the five candidates names
        for (int i1 = 1; i1 <= 7; i1++) {
            bool2 = true;
            for (int i2 = 1; i2 <= 5; i2++) {
                if (arrayOfInt1[i2] != i1)
                    continue;
                bool2 = false;
                break;
            }
            if (!bool2)
                continue;
            arrayOfInt2[i3] = i1;
            i3++;
        }
        for (int i1 = 1; i1 <= 5; i1++) {
            if (arrayOfInt2[i1] == 0)
                continue;
            arrayOfDouble[i1] = averageScore(arrayOfInt1[i1]);
        }
        for (int i1 = 1; i1 <= 5; i1++) {
            for (int i2 = i1 + 1; i2 <= 6; i2++) {
                if (arrayOfInt1[i1] == 0)
                    continue;
                if (arrayOfInt2[i1] == arrayOfInt2[i2]) {
                    arrayOfDouble[i1] *= 1.05D;
                    arrayOfInt2[i2] = 0;
                    arrayOfDouble[i2] = 0.0D;
                }
            }
        }
        for (int i1 = 1; i1 <= 5; i1++) {
            if (arrayOfInt1[i1] == 0)
                continue;
            if (!this.altEphemeris.isAspectedBy(14, arrayOfInt1[i1])) {
                arrayOfInt1[i1] = 0;
                arrayOfDouble[i1] = 0.0D;
            }
        }
        boolean bool3 = false;
        for (int i1 = 1; i1 <= 5; i1++) {
            if (arrayOfInt1[i1] == 0)
                continue;
            bool3 = true;
            break;
        }
        if (bool3)
        for (int i1 = 1; i1 <= 5; i1++) {
        for (int i2 = i1 + 1; i2 <= 6; i2++) {
        if (!(arrayOfDouble[i1] < arrayOfDouble[i2])) continue; int i5 = arrayOfInt2[i1];
        double d1 = arrayOfDouble[i1];
        arrayOfInt2[i1] = arrayOfInt2[i2];
        arrayOfDouble[i1] = arrayOfDouble[i2];
        arrayOfInt2[i2] = i5;
        arrayOfDouble[i2] = d1;
    }
    }
        if (bool3)
            return arrayOfInt2[1];
        int i6 = findFallbackPlanet();
        if (i6 == 0)
            i6 = pickPrimaryPlanet();
        if (i6 == 0)
            i6 = pickStrongest();
        return i6;
    }
    public String getDescription(int paramInt1, int paramInt2) {
        return this.descriptions[paramInt1][paramInt2];
    }
    public int findFallbackPlanet() {
        double[] arrayOfDouble = new double[6];
        int[] arrayOfInt1 = new int[6];
        arrayOfInt1[1] = primaryIndex();
        arrayOfInt1[2] = getTotalYears();
        arrayOfInt1[3] = getAltTotalYears();
        arrayOfInt1[4] = getCycleLength();
        arrayOfInt1[5] = getStartIndex();
        arrayOfDouble[1] = averageScore(arrayOfInt1[1]);
        arrayOfDouble[2] = averageScore(arrayOfInt1[2]);
        arrayOfDouble[3] = averageScore(arrayOfInt1[3]);
        arrayOfDouble[4] = averageScore(arrayOfInt1[4]);
        arrayOfDouble[5] = averageScore(arrayOfInt1[5]);
        for (int i1 = 1; i1 <= 4; i1++) {
            for (int i2 = i1 + 1; i2 <= 5; i2++) {
                if (arrayOfInt1[i1] == 0)
                    continue;
                if (arrayOfInt1[i1] == arrayOfInt1[i2]) {
                    arrayOfDouble[i1] *= 1.05D;
                    arrayOfInt1[i2] = 0;
                    arrayOfDouble[i2] = 0.0D;
                }
            }
        }
        for (int i1 = 1; i1 <= 4; i1++) {
            for (int i2 = i1 + 1; i2 <= 5; i2++) {
                if (!(arrayOfDouble[i1] < arrayOfDouble[i2]))
                    continue;
                int i4 = arrayOfInt1[i1];
                double d1 = arrayOfDouble[i1];
                arrayOfInt1[i1] = arrayOfInt1[i2];
                arrayOfDouble[i1] = arrayOfDouble[i2];
                arrayOfInt1[i2] = i4;
                arrayOfDouble[i2] = d1;
            }
        }
        for (int i1 = 1; i1 <= 5; i1++) {
            if (arrayOfInt1[i1] == 0)
                continue;
            if (!this.altEphemeris.isInSameTriad(
                    this.altEphemeris.getSign(14), arrayOfInt1[i1]))
                continue;
            if (!(this.altEphemeris.isOwnSign(arrayOfInt1[i1]))
                    && !(this.altEphemeris.isFriendSign(arrayOfInt1[i1])))
                continue;
            if (this.altEphemeris.isRelatedSign(14, arrayOfInt1[i1]))
                return arrayOfInt1[i1];
        }
        return 0;
    }
}
