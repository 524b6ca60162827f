package com.nortetor.appekundali.chart6;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;

public class ChartPart extends BaseChart {

    String language;
    PanchangCalculator altEphemeris = null;
    public PanchangCalculator ephemeris = null;
    public UserSettings chartData = null;

    int[] housePlanet = new int[12];
    int[] dignityIndex = new int[12];
    double[] dignityPoints = new double[12];
    String[][] entries;
    public int[] balanceIndex;
    double[] intervals;
    String[][] descriptions;
    int[] antardashaLords;
    String[][] antardashaTable;
    String[][] pratyantarTable;
    String[][] displayRows;

    public String describeStrength(int planetIndex) {
        String result = "";
        double strength = totalStrength(planetIndex);

        if (language == null ? "" == null : language.equals("")) {
            if (strength >= 8) {
                result = "";
            } else if (strength >= 5) {
                result = "";
            } else if (strength >= 3) {
                result = "";
            } else if (strength >= 1) {
                result = "";
            } else if (strength == 0) {
                result = "";
            } else if (strength <= -8) {
                result = "";
            } else if (strength <= -5) {
                result = "";
            } else if (strength <= -3) {
                result = "";
            } else if (strength <= -1) {
                result = "";
            }
        } else {
            if (language == null ? "" == null : language.equals("")) {
                if (strength >= 8) {
                    result = "";
                } else if (strength >= 5) {
                    result = "";
                } else if (strength >= 3) {
                    result = "";
                } else if (strength >= 1) {
                    result = "";
                } else if (strength == 0) {
                    result = "";
                } else if (strength <= -8) {
                    result = "";
                } else if (strength <= -5) {
                    result = "";
                } else if (strength <= -3) {
                    result = "";
                } else if (strength <= -1) {
                    result = "";
                }
            } else {
                if (language == null ? "" == null : language.equals("")) {
                    if (strength >= 8) {
                        result = "";
                    } else if (strength >= 5) {
                        result = "";
                    } else if (strength >= 3) {
                        result = "";
                    } else if (strength >= 1) {
                        result = "";
                    } else if (strength == 0) {
                        result = "";
                    } else if (strength <= -8) {
                        result = "";
                    } else if (strength <= -5) {
                        result = "";
                    } else if (strength <= -3) {
                        result = "";
                    } else if (strength <= -1) {
                        result = "";
                    }
                } else {
                    if (language == null ? "" == null : language.equals("")) {
                        if (strength >= 8) {
                            result = "";
                        } else if (strength >= 5) {
                            result = "";
                        } else if (strength >= 3) {
                            result = "";
                        } else if (strength >= 1) {
                            result = "";
                        } else if (strength == 0) {
                            result = "";
                        } else if (strength <= -8) {
                            result = "";
                        } else if (strength <= -5) {
                            result = "";
                        } else if (strength <= -3) {
                            result = "";
                        } else if (strength <= -1) {
                            result = "";
                        }
                    } else {
                        if (language == null ? "" == null : language.equals("")) {
                            if (strength >= 8) {
                                result = "";
                            } else if (strength >= 5) {
                                result = "";
                            } else if (strength >= 3) {
                                result = "";
                            } else if (strength >= 1) {
                                result = "";
                            } else if (strength == 0) {
                                result = "";
                            } else if (strength <= -8) {
                                result = "";
                            } else if (strength <= -5) {
                                result = "";
                            } else if (strength <= -3) {
                                result = "";
                            } else if (strength <= -1) {
                                result = "";
                            }
                        } else {
                            if (language == null ? "" == null : language.equals("")) {
                                if (strength >= 8) {
                                    result = "";
                                } else if (strength >= 5) {
                                    result = "";
                                } else if (strength >= 3) {
                                    result = "";
                                } else if (strength >= 1) {
                                    result = "";
                                } else if (strength == 0) {
                                    result = "";
                                } else if (strength <= -8) {
                                    result = "";
                                } else if (strength <= -5) {
                                    result = "";
                                } else if (strength <= -3) {
                                    result = "";
                                } else if (strength <= -1) {
                                    result = "";
                                }
                            } else {
                                if (language == null ? "" == null : language.equals("")) {
                                    if (strength >= 8) {
                                        result = "";
                                    } else if (strength >= 5) {
                                        result = "";
                                    } else if (strength >= 3) {
                                        result = "";
                                    } else if (strength >= 1) {
                                        result = "";
                                    } else if (strength == 0) {
                                        result = "";
                                    } else if (strength <= -8) {
                                        result = "";
                                    } else if (strength <= -5) {
                                        result = "";
                                    } else if (strength <= -3) {
                                        result = "";
                                    } else if (strength <= -1) {
                                        result = "";
                                    }
                                } else {
                                    if (language == null ? "" == null : language.equals("")) {
                                        if (strength >= 8) {
                                            result = "";
                                        } else if (strength >= 5) {
                                            result = "";
                                        } else if (strength >= 3) {
                                            result = "";
                                        } else if (strength >= 1) {
                                            result = "";
                                        } else if (strength == 0) {
                                            result = "";
                                        } else if (strength <= -8) {
                                            result = "";
                                        } else if (strength <= -5) {
                                            result = "";
                                        } else if (strength <= -3) {
                                            result = "";
                                        } else if (strength <= -1) {
                                            result = "";
                                        }
                                    } else {
                                        if (language == null ? "" == null : language.equals("")) {
                                            if (strength >= 8) {
                                                result = "";
                                            } else if (strength >= 5) {
                                                result = "";
                                            } else if (strength >= 3) {
                                                result = "";
                                            } else if (strength >= 1) {
                                                result = "";
                                            } else if (strength == 0) {
                                                result = "";
                                            } else if (strength <= -8) {
                                                result = "";
                                            } else if (strength <= -5) {
                                                result = "";
                                            } else if (strength <= -3) {
                                                result = "";
                                            } else if (strength <= -1) {
                                                result = "";
                                            }
                                        } else {
                                            if (language == null ? "" == null : language.equals("")) {
                                                if (strength >= 8) {
                                                    result = "";
                                                } else if (strength >= 5) {
                                                    result = "";
                                                } else if (strength >= 3) {
                                                    result = "";
                                                } else if (strength >= 1) {
                                                    result = "";
                                                } else if (strength == 0) {
                                                    result = "";
                                                } else if (strength <= -8) {
                                                    result = "";
                                                } else if (strength <= -5) {
                                                    result = "";
                                                } else if (strength <= -3) {
                                                    result = "";
                                                } else if (strength <= -1) {
                                                    result = "";
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    public String longName(int rowIndex, int planetIndex) {
        return displayRows[rowIndex][planetIndex];
    }

    public int pickPrimaryPlanet() {
        double[] scores = new double[7];
        int[] candidates = new int[6];
        int[] planets = new int[7];

        candidates[1] = primaryIndex();
        candidates[2] = getTotalYears();
        candidates[3] = getAltTotalYears();
        candidates[4] = getCycleLength();
        candidates[5] = getStartIndex();

        // collect planets 1..7 that are not among the candidates
        int count = 1;
        for (int i = 1; i <= 7; i++) {
            boolean isUnique = true;
            for (int p : candidates) {
                if (p == i) {
                    isUnique = false;
                    break;
                }
            }
            if (isUnique) {
                planets[count] = i;
                count++;
            }
        }

        for (int i = 1; i <= 6; i++) {
            if (planets[i] != 0) {
                scores[i] = averageScore(planets[i]);
            }
        }
        // merge duplicates, boosting the score of the first occurrence
        for (int i = 1; i <= 5; i++) {
            for (int j = i + 1; j <= 6; j++) {
                if (planets[i] != 0 && planets[i] == planets[j]) {
                    scores[i] = scores[i] * 1.05;
                    planets[j] = 0;
                    scores[j] = 0;
                }
            }
        }
        // sort by score, highest first
        for (int i = 1; i <= 5; i++) {
            for (int j = i + 1; j <= 6; j++) {
                if (scores[i] < scores[j]) {
                    int tmp = planets[i];
                    double tmp_d = scores[i];

                    planets[i] = planets[j];
                    scores[i] = scores[j];
                    planets[j] = tmp;
                    scores[j] = tmp_d;
                }
            }
        }
        for (int i = 1; i <= 5; i++) {
            if (planets[i] == 0) {
                continue;
            }
            if (
                    ephemeris.isInSameTriad(ephemeris.getSign(14), planets[i])
                            && (ephemeris.isOwnSign(planets[i]) || ephemeris.isFriendSign(planets[i]))
                            && ephemeris.isRelatedSign(14, planets[i])
            ) {
                return planets[i];
            }
        }
        return 0;
    }

    public final String describeOffset(int flag) {
        String result = "";
        long offset = sumSubPeriods(flag);
        if (language == null ? "" == null : language.equals("")) {
            result = (offset == 0) ? "" :
                    (offset == 5) ? "" :
                            (offset == 10) ? "" :
                                    (offset == 15) ? "" : "";
        } else {
            if (language == null ? "" == null : language.equals("")) {
                result = (offset == 0) ? "" :
                        (offset == 5) ? "" :
                                (offset == 10) ? "" :
                                        (offset == 15) ? "" : "";
            } else {
                if (language == null ? "" == null : language.equals("")) {
                    result = (offset == 0) ? "" :
                            (offset == 5) ? "" :
                                    (offset == 10) ? "" :
                                            (offset == 15) ? "" : "";
                } else {
                    if (language == null ? "" == null : language.equals("")) {
                        result = (offset == 0) ? "" :
                                (offset == 5) ? "" :
                                        (offset == 10) ? "" :
                                                (offset == 15) ? "" : "";
                    } else {
                        if (language == null ? "" == null : language.equals("")) {
                            result = (offset == 0) ? "" :
                                    (offset == 5) ? "" :
                                            (offset == 10) ? "" :
                                                    (offset == 15) ? "" : "";
                        } else {
                            if (language == null ? "" == null : language.equals("")) {
                                result = (offset == 0) ? "" :
                                        (offset == 5) ? "" :
                                                (offset == 10) ? "" :
                                                        (offset == 15) ? "" : "";
                            } else {
                                if (language == null ? "" == null : language.equals("")) {
                                    result = (offset == 0) ? "" :
                                            (offset == 5) ? "" :
                                                    (offset == 10) ? "" :
                                                            (offset == 15) ? "" : "";
                                } else {
                                    if (language == null ? "" == null : language.equals("")) {
                                        result = (offset == 0) ? "" :
                                                (offset == 5) ? "" :
                                                        (offset == 10) ? "" :
                                                                (offset == 15) ? "" : "";
                                    } else {
                                        if (language == null ? "" == null : language.equals("")) {
                                            result = (offset == 0) ? "" :
                                                    (offset == 5) ? "" :
                                                            (offset == 10) ? "" :
                                                                    (offset == 15) ? "" : "";
                                        } else {
                                            if (language == null ? "" == null : language.equals("")) {
                                                result = (offset == 0) ? "" :
                                                        (offset == 5) ? "" :
                                                                (offset == 10) ? "" :
                                                                        (offset == 15) ? "" : "";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public String shortName(int rowIndex, int planetIndex) {
        return pratyantarTable[rowIndex][planetIndex];
    }

    public int pickStrongest() {
        int[] planets = new int[6];
        planets[1] = primaryIndex();
        planets[2] = getTotalYears();
        planets[3] = getAltTotalYears();
        planets[4] = getCycleLength();
        planets[5] = getStartIndex();

        double[] scores = new double[6];
        scores[1] = averageScore(planets[1]);
        scores[2] = averageScore(planets[2]);
        scores[3] = averageScore(planets[3]);
        scores[4] = averageScore(planets[4]);
        scores[5] = averageScore(planets[5]);

        // merge duplicates, boosting the score of the first occurrence
        for (int i = 1; i <= 4; i++) {
            for (int j = i + 1; j <= 5; j++) {
                if (planets[i] != 0 && planets[i] == planets[j]) {
                    scores[i] = scores[i] * 1.05;
                    planets[j] = 0;
                    scores[j] = 0;
                }
            }
        }
        // sort by score, highest first
        for (int i = 1; i <= 4; i++) {
            for (int j = i + 1; j <= 5; j++) {
                if (scores[i] < scores[j]) {
                    int tmp = planets[i];
                    double tmp_d = scores[i];
                    planets[i] = planets[j];
                    scores[i] = scores[j];
                    planets[j] = tmp;
                    scores[j] = tmp_d;
                }
            }
        }
        return planets[1];
    }

    public String formatSigned(int num) {
        return (num < 0) ? Integer.toString(num) : (num == 0) ? Integer.toString(num) : "" + num;
    }

    public String label(int rowIndex, int planetIndex) {
        return antardashaTable[rowIndex][planetIndex];
    }

    public int primaryIndex() {
        return getDashaYears();
    }

}
