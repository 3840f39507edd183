package com.alvelor.transfer

import com.alvelor.BaseActivity

class PointWithdrawActivity : BaseActivity()
